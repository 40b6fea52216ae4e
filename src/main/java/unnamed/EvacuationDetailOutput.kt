package unnamed

/**
 * The evacuation detail screen's output, that its exit effect hands navigation to: the fines
 * feature's presenter ([FinesPresenter]), which owns the router.
 */
interface EvacuationDetailOutput {
    /** Leaves the evacuation detail screen. */
    fun back()
}
