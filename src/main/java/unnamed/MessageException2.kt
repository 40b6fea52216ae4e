/*
 * Subclass of ActionBase4 whose constructor takes an optional message string, empty by default.
 */
package unnamed

class MessageException2 @JvmOverloads constructor(message: String = "") : ActionBase4()
