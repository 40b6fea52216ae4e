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
) : Output, ConfirmationOutput, ConfigInstance {

    /** The parking-fixed screen's output: its close button (and back) leaves the screen; its data actions stay in its store. */
    override fun accept(command: Any) {
        if (command is DefaultAction) router.exit()
    }
}
