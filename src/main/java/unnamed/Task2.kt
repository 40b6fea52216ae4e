package unnamed

/**
 * A synchronisation task that a syncher scheduler runs on its schedule: [run] does one round,
 * [stop] cancels what a round left running.
 */
interface Task2 {
    fun run()

    fun stop()
}
