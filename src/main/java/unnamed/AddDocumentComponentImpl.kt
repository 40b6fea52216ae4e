package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.document.AddUserDocumentUseCase
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource.DocumentSaveBindActionSource
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource.OnBackBindActionSource
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.sideeffects.MapToDocumentSaveActionSideEffects

/**
 * The add-document screen's component ([AddDocumentFeature.component]), built over the
 * application component: the store that SwitchingProvider7 9 assembles (back and the document's
 * save as bind sources, the save's side effect) and the screen's view controller over it
 * (ViewControllerProvider2 0). The screen reports to the app's fines coordinator.
 */
class AddDocumentComponentImpl(override val appComponent: AppComponent) : ViewComponentHolder {

    private val module = MiscHelpers()

    val storeProvider: Provider<*> = ProviderFactory3.create(
        SwitchingProvider7<SimpleStore>(
            module,
            Provider { OnBackBindActionSource(appComponent.finesPresenterProvider.get()) },
            Provider {
                DocumentSaveBindActionSource(
                    AddUserDocumentUseCase(appComponent.getUserDocumentsRepository()),
                    appComponent.getSyncFinesUseCase()
                )
            },
            Provider { MapToDocumentSaveActionSideEffects() },
            Provider { appComponent.getErrorHandler() },
            9
        )
    )

    override val viewController: Provider<*> = ProviderFactory3.create(ViewControllerProvider2(module, storeProvider, 0))

    companion object {
        /**
         * The screen's initializer ([AddDocumentFeature.initializer]): builds the component over the
         * application component, as CompletedReservationInitializer does its screen's.
         */
        @JvmField
        val initializer: (AddDocumentFeature) -> Unit = { feature ->
            val app = ComponentLocator.findComponent(
                ComponentRegistryProvider.registry(),
                ru.garrotor.federal.di.app.ApplicationComponent::class.java
            )
            feature.component = AddDocumentComponentImpl(app as AppComponent)
        }
    }
}
