package unnamed

/**
 * Passes coordinator actions between the two coordinators that registered with it (parent and
 * child), as [BroadcastRegistrar] does in its mediator mode.
 */
class CitySelectionAndInnerMediator : BroadcastRegistrar(3)
