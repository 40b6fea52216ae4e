package unnamed

/** Marks an action of the map-lite store. */
interface MapLiteAction {
    /** Changes nothing: what a stream emits when it has nothing to report. */
    object Ignore : MapLiteAction
}
