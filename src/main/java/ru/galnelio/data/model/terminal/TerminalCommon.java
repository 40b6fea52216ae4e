/*
 * Subtype of RemoteObject that adds no fields or methods.
 */
package ru.galnelio.data.model.terminal;

import ru.galnelio.data.model.common.RemoteObject;

public class TerminalCommon extends RemoteObject {

}
