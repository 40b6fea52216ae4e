package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionhandler.BackButtonActionHandler
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionhandler.SelectButtonActionHandler
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionsource.GetContentActionSource
import ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.bindactionsource.BuildContentBindActionSource

/**
 * The organisation choice's component, built on the application component (the initializer that ParkingApplication
 * installs in [SelectingOrganisationComponentHolder]): the store as DependencyProviderFactory 10 builds it (the
 * organisations of the stored account's legal-entity drivers as rows); back and a pick go through the legal entity
 * flow's coordinator: back closes the screen, a pick opens the organisation's vehicles (LegalEntityActionHandler 1).
 */
internal class SelectingOrganisationComponentImpl(private val application: ApplicationComponentImpl) : FragmentDependencies {

    override val appComponent: Any get() = application

    override val storeProvider: Provider<BaseStore> = Provider {
        val coordinator = application.legalEntityInternalCoordinator
        val output = object : OrganisationOutput {
            override fun onOrganisationBack() = coordinator.router.exit()

            override fun onOrganisationSelected(selection: Any) = LegalEntityActionHandler(coordinator, 1)
                .invoke(VehicleState(), ViewModelAction((selection as OrganisationSelectedAction).viewModel as LegalEntityViewModel))
        }
        VehicleActionsStore(
            SelectingOrganisationState(emptyList()),
            ScreenReducers(21),
            emptyList(),
            listOf(
                GetContentActionSource(
                    GetAccountLocalUseCase(application.accountRepositoryProvider.get()),
                    application.getLegalEntityDriversByIdsLocalUseCase(),
                )
            ),
            listOf(BuildContentBindActionSource()),
            listOf(BackButtonActionHandler(output), SelectButtonActionHandler(output)),
            application.getErrorHandler(),
        )
    }
}
