/*
 * Holds a limit count and an optional paid flag, null by default.
 */
package unnamed

internal data class Params2(val limit: Int, val paid: Boolean? = null)
