package ru.galnelio.data.model.zone;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * Adds no members; everything comes from RemoteObject.
 */
public class ZoneCommon extends RemoteObject {

}
