package ru.galnelio.data.model.bankcard;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * A bank card of the account as the server lists it; only its id is read, the rest is kept by the
 * local store.
 */
public class BankCardCommon extends RemoteObject {

}
