package unnamed

/**
 * Passes coordinator actions between the refill part's coordinator (parent) and the refill
 * screen's coordinator (child), as [BroadcastRegistrar] does in its mediator mode.
 */
class RefillAndInnerMediator : BroadcastRegistrar(3), RefillCoordinatorSender
