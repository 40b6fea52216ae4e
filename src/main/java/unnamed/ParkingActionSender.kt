package unnamed

/**
 * The fix-parking flow's action sender (SwitchingProvider8 3): what its inner coordinator hands its
 * requests to ([FixParkingInnerCoordinator.dispatcher], the flow's effect handler).
 */
typealias ParkingActionSender = ActionDispatcher
