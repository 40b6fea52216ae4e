/*
 * Assembles the vehicle editor's store and view controller for one plate and set of params, taking
 * repositories and use cases from the application component. The providers share one module, one
 * presenter and one lazily built legal entity repository. Most use cases are built only when the
 * store factory asks for them. The view controller provider wraps the store provider, so the store
 * provider must exist first.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Provider

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase
import ru.galnelio.domain.usecase.document.GetRemoteUserDocumentsUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.document.AddUserDocumentUseCase
import ru.galnelio.domain.usecase.editvrp.SaveEditedVrpUseCase
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpCacheUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityByVrpUseCase
import ru.galnelio.domain.usecase.selectvehicle.GetSelectedVehicleUseCase
import ru.galnelio.domain.usecase.selectvehicle.IsSelectedVehicleUseCase
import ru.galnelio.domain.usecase.vehicle.UpdateVehicleUseCase
import ru.galnelio.domain.facade.SelectedVehicleFacade
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityRepositoryImpl
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.domain.InitBitmapsUseCase
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionhandler.ClickSelectedCorporationVehicleActionHandler
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.GetDataForEditingVehicleActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.InitBitmapsActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.LegalEntityActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.CheckLegalEntityByVrpBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.ClearEditedVrpBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.SaveEditedVrpBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.CheckVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.ExitScreenEditVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.SaveVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.SavedSuccessfullyBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.VrpValidationSideEffect

/**
 * The vehicle editor's component (DependenciesSupplier case 6), built over the application
 * component for the plate [vrp] (empty for a new vehicle) and the screen's [params]: the store that
 * StoreFactory's editor branch assembles from its sixteen providers (in the order that branch
 * reads them) and the view controller over it (EditVehicleFactory 1). The screen leaves through
 * its presenter on the app's router.
 */
class EditVehicleComponentImpl(
    override val appComponent: AppComponent,
    vrp: String,
    params: VehicleEditParams,
) : InjectionHolder {

    /**
     * One module instance goes to the store factory and to both editor factories, so all three see
     * the same object.
     */
    private val module = EditVehicleFactoryArgs(6)

    /**
     * Created once, reading the router at construction; the exit side effect and the
     * saved-successfully source both get this same presenter.
     */
    private val output = EditVehiclePresenter(appComponent.getRouter())

    /**
     * The corporate vehicle row: the legal entity flow opens the organisation choice, whose pick lists its vehicles; the
     * store's handler runs off the main thread, so the navigation is posted to it.
     */
    private val corporationVehicleOutput = object : ActionOutput.ClickSelectedCorporationVehicleActionOutput {
        // Runs on the store's handler thread: it only posts the navigation and returns at once, so
        // the click never waits for the coordinator.
        override fun invoke(action: Any?): Observable<Any> {
            // Requires appComponent to be ApplicationComponentImpl, since only that type exposes
            // the coordinator; the cast runs later, on the main thread, inside the posted task.
            AndroidSchedulers.mainThread().scheduleDirect {
                (appComponent as ApplicationComponentImpl).legalEntityInternalCoordinator.handleAction(OpenOrganisationSelection)
            }
            // Completes without items, so the store gets no action back; the navigation happens
            // outside the store's flow.
            return Observable.empty()
        }
    }

    /**
     * A getter, not a stored value: each read asks the provider again, once for each use case
     * built below.
     */
    private val accountRepository get() = appComponent.accountRepositoryProvider.get()

    /**
     * Built on first use and then kept, so the remote and cache legal entity use cases work over
     * one repository and one vehicles cache object.
     */
    private val legalEntityRepository by lazy {
        LegalEntityRepositoryImpl(appComponent.entityProviderWrapperProvider.get(), LegalEntityVehiclesCache())
    }

    /**
     * Also a getter: the save and clear sources each get their own use case and repository, both
     * bound to the same storage key.
     */
    private val saveEditedVrpUseCase
        get() = SaveEditedVrpUseCase(VrpRepository(appComponent.commonLocalStorageProvider.get(), EDITED_VRP_KEY))

    /**
     * StoreFactory takes its providers by position, so this order must match the order it reads
     * them; swapping two entries hands a dependency to the wrong slot. Each lambda runs only when
     * the factory calls get() on it.
     */
    val storeProvider: Provider<*> = ProviderFactory3.create(
        StoreFactory(
            module,
            Provider {
                // The only provider given this component's vrp and params, together with the
                // config, vehicle, documents and city use cases.
                GetDataForEditingVehicleActionSource(
                    appComponent.getConfigLocalUseCase(),
                    appComponent.getVehicleWithDefaultFlagByVrpLocalUseCase(),
                    GetUserDocumentsUseCase(appComponent.getUserDocumentsRepository()),
                    appComponent.getAuthorizedCityUseCase(),
                    vrp,
                    params
                )
            },
            Provider { VrpValidationSideEffect(appComponent.getResourceManager(), appComponent.vrpFormatter()) },
            Provider {
                // Read once here, so the remote-documents and add-document use cases share one
                // documents repository.
                val documents = appComponent.getUserDocumentsRepository()
                // Shared in the same way by the is-selected and get-selected use cases; setting
                // the selection goes through a use case taken from appComponent.
                val selected = appComponent.selectedVehicleRepositoryProvider.get()
                SaveVehicleSideEffect(
                    UpdateVehicleUseCase(
                        accountRepository,
                        GetAccountLocalUseCase(accountRepository),
                        appComponent.getReservationsLocalUseCase(),
                        GetRemoteUserDocumentsUseCase(documents),
                        AddUserDocumentUseCase(documents),
                        SelectedVehicleFacade(
                            appComponent.getSetSelectedVehicleUseCase(),
                            IsSelectedVehicleUseCase(selected),
                            GetSelectedVehicleUseCase(selected)
                        )
                    ),
                    GetAllGrantsUseCase(appComponent.grantRepositoryProvider.get())
                )
            },
            Provider { ExitScreenEditVehicleSideEffect(output) },
            Provider { CheckVehicleSideEffect(GetAccountVehicleUseCase(accountRepository), appComponent.getResourceManager()) },
            Provider { SavedSuccessfullyBindActionSource(output) },
            Provider { LegalEntityActionSource(GetAccountLocalUseCase(accountRepository)) },
            Provider {
                // Both use cases get the lazily built repository, so they share its cache.
                CheckLegalEntityByVrpBindActionSource(
                    GetLegalEntityByVrpUseCase(legalEntityRepository),
                    GetLegalEntityByVrpCacheUseCase(legalEntityRepository)
                )
            },
            ProviderFactory3.create(EditVehicleFactory(module, Provider { appComponent.vehicleOutputSender }, 0)),
            Provider { SaveEditedVrpBindActionSource(saveEditedVrpUseCase) },
            Provider { ClearEditedVrpBindActionSource(saveEditedVrpUseCase) },
            Provider { ClickSelectedCorporationVehicleActionHandler(corporationVehicleOutput) },
            Provider { appComponent.getResourceManager() },
            Provider { appComponent.getErrorHandler() },
            Provider { appComponent.vrpFormatter() },
            Provider {
                InitBitmapsActionSource(
                    GetAccountLocalUseCase(accountRepository),
                    appComponent.getApplicationConfig(),
                    InitBitmapsUseCase(appComponent.getContext(), appComponent.getAuthorizedCityUseCase())
                )
            },
            2
        )
    )

    /**
     * Properties are initialised in declaration order, so storeProvider must stay declared above
     * this property or it would be null here; the controller factory gets the store provider
     * itself, not a built store.
     */
    override val viewControllerProvider: Provider<*> = ProviderFactory3.create(EditVehicleFactory(module, storeProvider, 1))

    /**
     * EDITED_VRP_KEY is a constant of the class, so every editor component reads and writes the
     * same stored plate.
     */
    companion object {
        /** The key under which the edited plate of a legal entity's vehicle is kept (VrpRepository). */
        const val EDITED_VRP_KEY = "edited_vrp"
    }
}
