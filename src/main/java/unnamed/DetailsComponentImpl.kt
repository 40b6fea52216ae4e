package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentLocalUseCase
import ru.galnelio.domain.usecase.userdocument.RemoveUserDocumentRemoteUseCase
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.actionsource.RequestDataActionSource
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.bindactionsource.ChangesSaveBindActionSource
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.AddDocumentClickSideEffect
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.ExitClickSideEffect
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.MapToChangesSaveActionSideEffect
import ru.garrotor.fedfeaturefines.documents.internal.presentation.viewcontroller.DocumentsViewController

/**
 * The documents screen's component (ComponentSetupLambda case 13, into DocumentsComponentProvider):
 * the screen takes its view controller from [viewControllerProvider] and its error handling from
 * [appComponent]. The store loads the user's documents, saves the changes and syncs the fines.
 */
class DetailsComponentImpl(
    val module: StateModule,
    dependencies: DetailsDependencies,
) : FragmentComponent {

    override val appComponent: AppComponent = dependencies as AppComponent

    /**
     * Where the documents screen leads: back, or on to adding a document, through the app's one fines
     * presenter (the add-document screen goes back by the screen name kept there).
     */
    val outputProvider: Provider<DocumentsOutput> = Provider {
        appComponent.finesPresenterProvider.get()
    }

    val storeProvider: Provider<DocumentsStore> = Provider {
        val output = outputProvider.get()
        val documentsRepository = appComponent.getUserDocumentsRepository()
        DocumentsStore(
            DocumentsState(false, emptyList(), emptyList(), true, null, false),
            ScreenReducers(14),
            appComponent.getErrorHandler(),
            listOf(ExitClickSideEffect(output), AddDocumentClickSideEffect(output), MapToChangesSaveActionSideEffect()),
            listOf(RequestDataActionSource(GetUserDocumentsUseCase(documentsRepository))),
            listOf(
                ChangesSaveBindActionSource(
                    RemoveUserDocumentLocalUseCase(documentsRepository),
                    RemoveUserDocumentRemoteUseCase(documentsRepository),
                    appComponent.getSyncFinesUseCase(),
                )
            ),
        )
    }

    override val viewControllerProvider: Provider<DocumentsViewController> = Provider {
        DocumentsViewController(storeProvider.get())
    }
}
