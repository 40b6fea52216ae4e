package ru.galnelio.data.model.parking;

import ru.galnelio.data.model.common.RemoteObject;

/**
 * A parking as the server sends it; only its id is read from the parsed object, the rest is kept
 * by the local store.
 */
public class ParkingCommon extends RemoteObject {

}
