package unnamed

/** What the refill screen's coordinator sends its requests through, to the coordinator above it. */
interface RefillCoordinatorSender {
    fun sendBack(action: Any)
}
