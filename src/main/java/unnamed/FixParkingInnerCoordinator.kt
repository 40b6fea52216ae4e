package unnamed

/**
 * The fix-parking flow's inner coordinator: the output of its screens' stores (ActionEpic 25 for the
 * completed reservation, the else kind for the parking-fixed screen). Screens of the flow itself
 * are opened on [router]; the flow's neighbours (vehicle selection, map lite, payment methods,
 * payment) are asked for through [dispatcher], the flow's action handler.
 */
class FixParkingInnerCoordinator(
    val dispatcher: ActionDispatcher,
    val router: Router3
) : Output
