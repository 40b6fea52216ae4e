/*
 * Action carrying a zone number that may be null. Equality and hash depend only on that number,
 * and a null number hashes to 0.
 */
package unnamed

class ClickZoneNumber(
  val zoneNumber: String?
) : ChangeShouldForwardToInnerPresenter() {
  override fun toString() =  "ClickZoneNumber(zoneNumber=$zoneNumber)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClickZoneNumber) return false

    if (zoneNumber != other.zoneNumber) return false

    return true
  }
  override fun hashCode(): Int = zoneNumber?.hashCode() ?: 0
}
