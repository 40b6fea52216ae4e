package unnamed

/**
 * A synchronisation task that a syncher scheduler runs on its schedule: [run] does one round,
 * [stop] cancels what a round left running. It is a [Task] that its scheduler runs.
 */
interface Task2 : Task {
    override fun run()

    fun stop()
}
