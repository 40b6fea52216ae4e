package unnamed

import io.reactivex.functions.Action

/** Removes the camera listener of [source] from its map (if the map is still there). */
class ListenerRemoval(val source: CameraChangesSource, val kind: Int) : Action {
    override fun run() {
        val listener = source.cameraListener ?: return
        source.mapReference.get()?.removeCameraListener(listener)
    }
}
