/*
 * Holds one shared log tag that Logger2 builds from a fixed suffix.
 */
package unnamed

abstract class ConstraintTrackingTags {
    companion object {
        @JvmField
        val TAG: String = Logger2.tagWithPrefix("ConstraintTrkngWrkr")
    }
}
