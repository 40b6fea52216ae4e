package unnamed

/** Base of the actions of the map store. */
abstract class MapAction {
    /** Changes nothing: what a stream emits when it has nothing to report. */
    object None : MapAction()
}
