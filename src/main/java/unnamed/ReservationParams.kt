/*
 * Holds a parking id and plate used together as a reservation key. Hash and toString follow both
 * fields.
 */
package unnamed

/**
 * Equal only when both parkingId and vrp match.
 */
class ReservationParams(val parkingId: Int, val vrp: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReservationParams) return false

    if (parkingId != other.parkingId) return false
    if (vrp != other.vrp) return false

    return true
  }

  override fun hashCode(): Int {
    var result = parkingId
    // Standard 31-multiplier mix. For example, parkingId 2 gives 62 plus vrp's hash, matching what
    // equals compares.
    result = 31 * result + vrp.hashCode()
    return result
  }

  override fun toString(): String {
    return "Params(parkingId=$parkingId, vrp=$vrp)"
  }
}
