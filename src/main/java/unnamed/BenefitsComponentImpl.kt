package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.GetBenefitsItemsActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.OnClickPayGrantBindActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.VehicleSelectBindActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.sideeffects.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.sideeffects.MapToVehicleSelectActionSideEffect
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.viewcontroller.BenefitsViewController
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.grant.GetGrantsLocalUseCase

/**
 * The benefits screen's component (ComponentSetupLambda 9), built on the application component
 * ([appComponent]). The screen takes its view controller from [viewControllerProvider] (the benefits
 * store over the grants, the account and the config) and the error handler from [appComponent].
 */
internal class BenefitsComponentImpl(
    val module: NavigationModule,
    val dependencies: BenefitsDependencies
) : BenefitsComponent {

    val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /** The click listener shared by the grant items and the view controller. */
    val clickListener: DelegatingCallback = DelegatingCallback()

    /**
     * Where the store's back, pay and vehicle clicks lead; the grant items' clicks pass through it. Its sender is the
     * abonement flow's mediator, as the abonement coordinator (built here if not yet) has joined it.
     */
    val output: BenefitsCoordinator =
        BenefitsCoordinator(appComponent.getRouter(), appComponent.abonementCoordinator.sender, clickListener)

    fun store(): DefaultStore {
        val getAuthorizedCityUseCase = appComponent.getAuthorizedCityUseCase()
        val getBenefitsItemsActionSource = GetBenefitsItemsActionSource(
            appComponent.getResourceManager(),
            appComponent.getConfigLocalUseCase(),
            GetGrantsLocalUseCase(appComponent.grantRepositoryProvider.get()),
            GetAccountLocalUseCase(appComponent.accountRepositoryProvider.get()),
            output,
            PlateNumberFormatter(getAuthorizedCityUseCase),
            getAuthorizedCityUseCase
        )
        return DefaultStore(
            BenefitsState(null, listOf(), false),
            ScreenReducers(2),
            appComponent.getErrorHandler(),
            listOf(MapToVehicleSelectActionSideEffect(), HandlerAdapterItemClickListenerSideEffect()),
            listOf(),
            listOf(
                BackBindActionSource(output),
                getBenefitsItemsActionSource,
                OnClickPayGrantBindActionSource(output),
                VehicleSelectBindActionSource(output)
            )
        )
    }

    val viewControllerProvider: Provider<BenefitsViewController> = Provider {
        BenefitsViewController(store(), clickListener)
    }
}
