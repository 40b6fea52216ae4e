package unnamed

import java.io.File

/**
 * Thread that either runs a runnable built for a file or acts as the Okio watchdog.
 */
class WatchdogThread : Thread {
    private val mode: Int

    /**
     * The file constructor runs FileWatcherRunnable through Thread's own run.
     */
    constructor(file: File) : super(FileWatcherRunnable(file, 20)) {
        mode = MODE_DEFAULT
    }

    constructor() : super("Okio Watchdog") {
        mode = MODE_WATCHDOG
        // Daemon, so the endless watchdog loop never keeps the JVM alive.
        isDaemon = true
    }

    override fun run() {
        when (mode) {
            MODE_WATCHDOG -> {
                while (true) {
                    try {
                        var timedOut: DeadlineTimeout? = null
                        // The queue lives in DeadlineTimeout statics, so the wait and the head check
                        // share that lock.
                        synchronized(DeadlineTimeout::class.java) {
                            timedOut = DeadlineTimeout.awaitTimeout()

                            // The head came back: clear it and let this watchdog thread exit.
                            if (timedOut == DeadlineTimeout.head) {
                                DeadlineTimeout.head = null
                                return
                            }
                        }

                        // Notify the timed out node, if one was found.
                        if (timedOut != null) {
                            // Called outside the lock so a slow timedOut callback does not block
                            // other timeouts.
                            timedOut!!.timedOut()
                        }
                    } catch (ignored: InterruptedException) {
                    }
                }
            }

            else ->
                super.run()
        }
    }

    companion object {
        /** Runs the runnable passed to the constructor.  */
        private val MODE_DEFAULT = 0

        /** Runs the Okio watchdog loop.  */
        private val MODE_WATCHDOG = 1
    }
}
