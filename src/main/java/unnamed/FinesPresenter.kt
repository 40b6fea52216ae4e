package unnamed

import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesScreen

class FinesPresenter(
    val router: Router3,
    val sender: EventSender,
) : ActionHandler2(),
    EvacuationSource,
    FineOutput,
    FineCallbacks,
    FinesSource,
    FineInputListener,
    FinesDependencies {

    /**
     * Starts empty and is never set in this class.
     */
    var input: String = ""

    /**
     * Only OpenFinesAction is handled; every other action is ignored.
     */
    override fun handleAction(action: Action2) {
        if (action is OpenFinesAction) {
            router.navigateTo(FinesScreen())
        }
    }
}
