package unnamed

/** Holds the camera preview whose rotation changed (FileWatcherRunnable kind 18). */
class PreviewCallbackHolder(@JvmField val owner: Any)
