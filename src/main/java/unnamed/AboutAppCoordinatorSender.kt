package unnamed

/**
 * What the about-app coordinator ([AboutAppCoordinator]) sends up through, to the coordinator
 * above it.
 */
interface AboutAppCoordinatorSender {
    fun sendToParent(action: Any)
}
