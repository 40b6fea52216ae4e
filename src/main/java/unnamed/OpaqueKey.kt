/*
 * Wraps one string key; equality and hashing follow that string.
 */
package unnamed

data class OpaqueKey(val key: String)
