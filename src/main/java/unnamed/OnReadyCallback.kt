package unnamed

/**
 * Called by [BitmapFileSaveTarget] once the user photo is saved: passes the saved file's uri on to
 * the [emitter] of the stream that asked for the save (TaskDispatcher kind 8).
 */
class OnReadyCallback(private val emitter: Emitter) : (String) -> Unit {

    override fun invoke(resourceUri: String) {
        emitter.emit(resourceUri)
    }
}
