/*
 * Adds nothing to RemoteObject; it only gives it a parkomat-specific type name.
 */
package ru.galnelio.data.model.parkomat;

import ru.galnelio.data.model.common.RemoteObject;

public class ParkomatCommon extends RemoteObject {

}
