/*
 * Data action pairing old parking values with nullable new ones, plus start, duration in minutes
 * and paid flag.
 */
package unnamed

data class OpenParkingFixed(
    val header: String,
    val footer: String?,
    val oldVrp: String,
    val newVrp: String?,
    val oldZone: String,
    val newZone: String?,
    val oldSum: Int,
    val newSum: Int?,
    val start: Long,
    val durationMinutes: Int,
    val isPaid: Boolean,
    val legalEntityFullName: String,
) : BaseAction4()
