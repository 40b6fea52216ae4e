package ru.galnelio.data.model.grant;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * A grant as the server lists it; only its id is read from the parsed list, the rest is kept by
 * the local store.
 */
public class GrantCommon extends RemoteObject {

}
