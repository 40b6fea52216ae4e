/*
 * Builds the abonement selection screen's store and hands it out wrapped in a view controller.
 * Everything is read from the application component that the dependencies are cast to. store()
 * wires a fresh state, reducer, error handler, side effects and bind action sources on each call.
 * viewControllerProvider calls store() once per controller it makes. Back and payment navigation
 * both go through the single output read when the component is built.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource.GetAbonementsBindActionSource
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource.GetSelectedVehicleDataBindActionSource
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.bindactionsource.ScrollBindActionSource
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.BackSelectAbonementSideEffect
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.CreateListAdapterSideEffect
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.CreateSectionVehicleSideEffect
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.OpenPaymentAbonementSideEffect
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.viewcontroller.SelectAbonementViewController

/**
 * The abonement selection screen's component (ComponentSetupLambda 11), built on the application
 * component ([appComponent]). The screen takes its view controller over the selection store (as
 * DependencyFactory2 0 assembles it) from [viewControllerProvider].
 */
internal class SelectAbonementComponentImpl(
    val module: StateModule,
    val dependencies: SelectAbonementDependencies
) : SelectAbonementComponent {

    /**
     * The cast fails with a ClassCastException at construction if the dependencies are any other
     * implementation, so output and store() rely on it succeeding.
     */
    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** Where the store's back and abonement choice lead. */
    val output: NavigationHandler = appComponent.selectAbonementOutput

    /**
     * A new store is built on each call; only appComponent and output are shared between stores
     * built by the same component.
     */
    fun store(): SelectAbonementStore {
        val resourceManager = appComponent.getResourceManager()
        val getAuthorizedCityUseCase = appComponent.getAuthorizedCityUseCase()
        // One use case, on one paginator taken from the provider here, is passed to both the
        // abonements source and the scroll source below, so both go through the same paginator
        // instance for this store.
        val getAbonementsUseCase = GetAbonementsUseCase(appComponent.abonementPaginatorProvider.get())
        return SelectAbonementStore(
            SelectAbonementState(
                true, null, false, null, false, emptyList(), SelectAbonementData(), false,
                emptyList(), -1, false
            ),
            StateReducer(5),
            appComponent.getErrorHandler(),
            listOf<SideEffect>(
                CreateSectionVehicleSideEffect(resourceManager, PlateNumberFormatter(getAuthorizedCityUseCase), getAuthorizedCityUseCase),
                CreateListAdapterSideEffect(resourceManager, CurrencyResolver(resourceManager, getAuthorizedCityUseCase)),
                BackSelectAbonementSideEffect(output),
                OpenPaymentAbonementSideEffect(output)
            ),
            emptyList(),
            listOf<BindActionSource>(
                GetSelectedVehicleDataBindActionSource(appComponent.getVehicleWithDefaultFlagByVrpLocalUseCase()),
                GetAbonementsBindActionSource(getAbonementsUseCase),
                ScrollBindActionSource(getAbonementsUseCase)
            )
        )
    }

    /**
     * Each get() builds a new controller over a new store, so two controllers never share a store.
     */
    val viewControllerProvider: Provider<SelectAbonementViewController> =
        Provider { SelectAbonementViewController(store()) }
}
