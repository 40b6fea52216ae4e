/*
 * A parking action carrying the text of a message.
 */
package unnamed

data class ShowMessageAction(val message: String) : ParkingAction()
