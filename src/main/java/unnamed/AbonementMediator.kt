package unnamed

/**
 * Passes coordinator actions between the abonement part's coordinator (parent) and the abonement
 * screens' coordinator (child), as [BroadcastRegistrar] does in its mediator mode.
 */
class AbonementMediator : BroadcastRegistrar(3), AbonementCoordinatorSender
