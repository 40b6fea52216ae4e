package unnamed

/**
 * A queued task of a [SerialExecutor]: runs [command], then lets the executor start its next task,
 * also when the command fails, so the queue keeps going.
 */
class ObservableCallback(
    @JvmField val owner: Any?,
    @JvmField val command: Runnable,
    @JvmField val kind: Int,
) : Runnable {

    constructor(owner: Any?, command: Runnable) : this(owner, command, 0)

    override fun run() {
        try {
            command.run()
        } finally {
            (owner as? SerialExecutor)?.runNext()
        }
    }
}
