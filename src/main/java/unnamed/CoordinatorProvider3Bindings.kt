package unnamed

/*
 * The module methods that CoordinatorProvider3 calls on its module argument: each hands the fix-parking
 * flow's binding on under the type its users take.
 */

/** The fix-parking flow's sender (index 1): its inner mediator, as the mediator its coordinators register on. */
fun MiscHelpers.provideSender(sender: FixParkingSender): BroadcastRegistrar = sender

/** The fix-parking flow's coordinator (index 0), as the output of the flow's screens. */
fun MiscHelpers.provideInnerCoordinator(coordinator: FixParkingInnerCoordinator): Output = coordinator

/** The check of a module method's result (a null from a module method fails at once). */
fun <T> Preconditions.o(value: T?): T = checkNotNullFromProvides(value)
