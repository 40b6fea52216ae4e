package unnamed

abstract class ConstraintTrackerTag {
    /**
     * Shared log tag for constraint tracking.
     */
    companion object {
        @JvmField
        val TAG: String = WorkLogger.tagWithPrefix("ConstraintTracker")
    }
}
