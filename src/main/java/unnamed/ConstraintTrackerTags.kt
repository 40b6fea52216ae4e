package unnamed

/**
 * Тег логов для трекера ограничений широковещательного приёмника.
 */
internal abstract class ConstraintTrackerTags private constructor() {

    /**
     * The private constructor keeps this class a holder for TAG only.
     */
    companion object {

        val TAG: String = Logger2.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
    }
}
