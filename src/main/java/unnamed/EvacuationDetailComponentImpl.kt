/*
 * Wires the evacuation detail screen from javax.inject Providers whose lambdas run on every get(),
 * so each call builds new objects. inject takes a view controller, whose provider asks
 * storeProvider for a new store, whose exit side effect asks outputProvider for the output. The
 * lambdas read the other providers only when called, so their declaration order does not matter
 * once construction is done.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.coreui.helper.ClipboardHelper
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationByVrpFromCacheUseCase
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource.GetDefaultColorActionSource
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource.GetSelectedEvacuationActionSource
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.bindactionsource.FieldClickBindActionSource
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.sideeffects.ExitSideEffect
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.view.EvacuationDetailFragment
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.viewcontroller.EvacuationDetailViewController

/**
 * The evacuation detail screen's component (ComponentConfigLambda 3), for the evacuation of the
 * vehicle [args] names, built on the application component. The store loads the evacuation from
 * the cache and the city's default vehicle colour, copies a clicked field and leaves through the
 * fines coordinator.
 */
internal class EvacuationDetailComponentImpl(
    val args: VrpData,
    dependencies: EvacuationDependencies,
) : EvacuationDetailComponent {

    /**
     * Fails with ClassCastException at construction when the dependencies given are not an
     * AppComponent; every provider below reads its bindings through this reference.
     */
    val appComponent: AppComponent = dependencies as AppComponent

    /** Where the screen's back leads: the fines screens' coordinator (the app's one). */
    val outputProvider: Provider<EvacuationDetailOutput> = Provider {
        appComponent.finesPresenterProvider.get()
    }

    val storeProvider: Provider<EvacuationDetailStore> = Provider {
        // One ResourceManager is shared by the selected-evacuation source and the field-click
        // source; a null args.value reaches the evacuation source as an empty string.
        val resourceManager = appComponent.getResourceManager()
        // Arguments in order: initial state, reducer, error handler, then the side effect, action
        // source and bind action source lists that BaseStore receives.
        EvacuationDetailStore(
            EvacuationDetailState("", null, "", "", "", "", "", null, false, false, "", -1),
            EvacuationDetailReducer(),
            appComponent.getErrorHandler(),
            listOf(ExitSideEffect(outputProvider.get())),
            listOf(
                GetSelectedEvacuationActionSource(
                    args.value.orEmpty(),
                    GetEvacuationByVrpFromCacheUseCase(appComponent.evacuationRepositoryProvider.get()),
                    GetAccountLocalUseCase(appComponent.accountRepositoryProvider.get()),
                    resourceManager,
                    appComponent.vrpFormatter(),
                ),
                GetDefaultColorActionSource(appComponent.getActualCity()),
            ),
            listOf(FieldClickBindActionSource(ClipboardHelper(appComponent.contextProvider.get()), resourceManager)),
        )
    }

    val viewControllerProvider: Provider<EvacuationDetailViewController> = Provider {
        EvacuationDetailViewController(storeProvider.get(), TicketNumberEffects())
    }

    /**
     * Each call fills the fragment's three fields, and the view controller, with its store, is
     * built anew per call, so a fragment injected twice gets a second store.
     */
    override fun inject(fragment: EvacuationDetailFragment) {
        fragment.errorResolutionByCase = appComponent.getErrorHandler()
        fragment.resourceManager = appComponent.getResourceManager()
        fragment.viewController = viewControllerProvider.get()
    }
}
