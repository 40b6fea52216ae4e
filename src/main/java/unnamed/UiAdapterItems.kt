/*
 * Photo action carrying adapter items to display and a not-paid flag, with value equality over the
 * items and both flags.
 */
package unnamed

class UiAdapterItems(
  adapterItems: ArrayList<*>,
  val isNotPaidGrant: Boolean
) : BasePhotoAction() {
  /**
   * Exposed as a read-only List view of the passed ArrayList; equality compares list contents.
   */
  val adapterItems: List<*> = adapterItems
  /**
   * True for every instance, so it never tells two objects apart in equals or hashCode.
   */
  val isUiUpdateFinish: Boolean = true

  override fun toString(): String {
    return "UiAdapterItems(adapterItems=$adapterItems, isUiUpdateFinish=$isUiUpdateFinish, isNotPaidGrant=$isNotPaidGrant)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UiAdapterItems) return false

    if (adapterItems != other.adapterItems) return false
    if (isUiUpdateFinish != other.isUiUpdateFinish) return false
    if (isNotPaidGrant != other.isNotPaidGrant) return false

    return true
  }

  override fun hashCode(): Int {
    var result = adapterItems.hashCode()
    // Booleans fold in as 1 or 0; with an items hash of 0 and isNotPaidGrant true, the result is
    // (31*0+1)*31+1 = 32.
    result = 31 * result + (if (isUiUpdateFinish) 1 else 0)
    result = 31 * result + (if (isNotPaidGrant) 1 else 0)
    return result
  }
}
