/*
 * Holds an error's message text as a BaseErrorEvent subtype.
 */
package unnamed

class ErrorMessageEvent(@JvmField val errorMessage: String) : BaseErrorEvent()
