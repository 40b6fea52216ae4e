package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.editvrp.GetEditedVrpUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityVehiclesByIdUseCase
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.AddVehicleActionSource
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.GetPortionVehiclesBindActionSource
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.GetVehicleOfStorageBindActionSource
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect.BackSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect.GetVehiclesSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect.SearchVehiclesSideEffect
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment

/**
 * The legal entity's vehicles screen's component, built on the application component (the initializer that
 * ParkingApplication installs in [VehiclesComponentHolder]): the store as MapFeatureFactory 2 builds it (the entity's
 * vehicles by portions, their search, the plate edited for the entity, the pick and back through the legal entity
 * flow's coordinator).
 */
internal class LegalEntityVehiclesComponentImpl(private val application: ApplicationComponentImpl) : VehiclesComponent {

    override val appComponent: AppComponent get() = application

    override val storeProvider: Provider<VehicleStore> = Provider {
        val output = application.legalEntityInternalCoordinator
        val accountRepository = application.accountRepositoryProvider.get()
        val editedVrp = VrpRepository(application.commonLocalStorageProvider.get(), EditVehicleComponentImpl.EDITED_VRP_KEY)
        VehicleStore(
            VehicleState(),
            ScreenReducers(19),
            listOf(GetVehiclesSideEffect(), BackSideEffect(output), SearchVehiclesSideEffect()),
            listOf(),
            listOf(
                AddVehicleActionSource(output),
                GetVehicleOfStorageBindActionSource(GetEditedVrpUseCase(editedVrp)),
                GetPortionVehiclesBindActionSource(
                    GetLegalEntityVehiclesByIdUseCase(application.legalEntityDriverRepositoryProvider.get()),
                    GetAccountLocalUseCase(accountRepository),
                    application.vrpFormatter(),
                ),
            ),
            application.getErrorHandler(),
        )
    }

    /** The account's own vehicles screen takes its component from VehiclesComponentProvider, not from this one. */
    override fun inject(fragment: VehiclesFragment) = throw UnsupportedOperationException("the legal entity's vehicles screen only")
}
