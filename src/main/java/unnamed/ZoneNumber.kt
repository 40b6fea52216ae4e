/*
 * Holder of a zone number string; it is not a data class, so equality is by identity.
 */
package unnamed

class ZoneNumber(
    val zoneNumber: String,
)
