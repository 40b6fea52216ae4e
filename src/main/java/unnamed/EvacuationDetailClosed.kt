package unnamed

/** The evacuation detail screen was left through its output. */
object EvacuationDetailClosed
