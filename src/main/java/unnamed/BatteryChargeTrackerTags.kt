/*
 * Holds the battery charge tracker's log tag, built once through Logger2.tagWithPrefix.
 */
package unnamed

object BatteryChargeTrackerTags {
    @JvmField
    val TAG: String = Logger2.tagWithPrefix("BatteryChrgTracker")
}
