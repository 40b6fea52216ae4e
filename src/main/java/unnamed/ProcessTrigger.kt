package unnamed

/** Posted to run [processor]'s process() once (FileWatcherRunnable kind 19). */
class ProcessTrigger(@JvmField val processor: Processor) {

    /** Work that is processed on a later turn; [scheduled] is set while a run is posted. */
    abstract class Processor {
        @JvmField var scheduled = false

        abstract fun process()
    }
}
