/*
 * Holds the log tag built by Logger2.tagWithPrefix for "BatteryNotLowTracker".
 */
package unnamed

public object BatteryNotLowTag {
    @JvmField
    val TAG: String = Logger2.tagWithPrefix("BatteryNotLowTracker")
}
