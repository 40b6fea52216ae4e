package unnamed

/** Starts the reservation countdown. */
interface TimerController {
    fun start()
}
