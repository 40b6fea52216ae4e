package unnamed

import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.AddDocumentScreen
import ru.garrotor.fedfeaturefines.documents.internal.presentation.view.DocumentsScreen
import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesScreen

class FinesPresenter(
    val router: Router3,
    val sender: EventSender,
    /** The mediator to the fines part's coordinator (FinesActionDispatcher's inner side). */
    val coordinatorSender: ScreenReceiver2? = null,
) : ActionHandler2(),
    EvacuationSource,
    FineOutput,
    FineCallbacks,
    FinesSource,
    FineInputListener,
    FinesDependencies,
    DocumentsOutput,
    AddDocumentOutput,
    EvacuationDetailOutput {

    /**
     * The screen that the add-document screen goes back to ("fines_screen" or "document_screen");
     * starts empty.
     */
    var nameScreen: String = ""

    /**
     * Only OpenFinesAction is handled; every other action is ignored.
     */
    override fun handleAction(action: Action2) {
        if (action is OpenFinesAction) {
            router.navigateTo(FinesScreen())
        }
    }

    override fun openAddDocument(fromScreen: String) {
        nameScreen = fromScreen
        router.navigateTo(AddDocumentScreen())
    }

    override fun openDocuments() {
        router.navigateTo(DocumentsScreen())
    }

    override fun back() {
        router.exit()
    }
}
