/*
 * Declares UinRequest, a MessageThrowable constructed from a uin string.
 */
package unnamed

class UinRequest(uin: String) : MessageThrowable()
