package unnamed

/**
 * What the about-app coordinator sends up through ([AboutAppCoordinatorSender]): the about-app
 * [mediator], to the coordinator registered above it (MediatorProvider's last kind).
 */
class MediatorHolder(private val mediator: AboutAppMediator) : AboutAppCoordinatorSender {

    override fun sendToParent(action: Any) {
        mediator.sendToParent(action)
    }
}
