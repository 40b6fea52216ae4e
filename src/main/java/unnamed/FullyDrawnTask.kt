package unnamed

/** A fully-drawn report waiting to run once (FileWatcherRunnable kind 1). */
class FullyDrawnTask(@JvmField var runnable: Runnable?)
