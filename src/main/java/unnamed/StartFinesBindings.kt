package unnamed

import javax.inject.Provider
import ru.galnelio.data.mapper.fine.FineCommonToFineMapper
import ru.galnelio.data.mapper.fine.FineCostRealmToEntityMapper
import ru.galnelio.data.mapper.fine.FineDiscountRealmToEntityMapper
import ru.galnelio.data.mapper.fine.FineRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.fine.FineLocalDataStore
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.data.transformer.FineJsonTransformer
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsCacheUseCase
import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase

/*
 * The application component's fines bindings: the repository and the fines coordinator that the
 * fines screens report to.
 */

/** The user's fines ("fines" of the city's server), kept in Realm. */
val ApplicationComponentImpl.fineRepositoryProvider: Provider<FineRepository>
    get() = Provider {
        val localService = localServiceProvider.get()
        val discountMapper = FineDiscountRealmToEntityMapper()
        FineRepositoryImpl(
            entityProviderWrapperProvider.get(),
            localService,
            FineCommonToFineMapper(),
            FineRealmToEntityMapper(FineCostRealmToEntityMapper(discountMapper), discountMapper),
            FineLocalDataStore(localService, FineJsonTransformer()),
            cityLocalStorageProvider.get()
        )
    }

/**
 * The fines screens' coordinator (their output and the source of their events); one for the app.
 * It is the child of [finesAndInnerMediator], whose parent is the fines part's coordinator.
 */
val ApplicationComponentImpl.finesPresenterProvider: Provider<FinesPresenter>
    get() = Provider {
        scoped("finesPresenter") {
            val presenter = FinesPresenter(getRouter(), getEventSender(), finesAndInnerMediator)
            val parent = finesActionDispatcher
            finesAndInnerMediator.registerCoordinators(
                object : Coordinator {
                    override fun handle(action: Any) = parent.dispatch(action)
                },
                object : Coordinator {
                    override fun handle(action: Any) = presenter.handleAction(action as Action2)
                },
            )
            presenter
        }
    }

/**
 * The fines part's coordinator (as SwitchingProvider7 0 builds it), one for the app: what the fines
 * screens send up opens the fine's payment methods (the app's payment methods part coordinator), its
 * payment (the app's payment coordinator) or the photo gallery.
 */
val ApplicationComponentImpl.finesActionDispatcher: FinesActionDispatcher
    get() = scoped("finesActionDispatcher") {
        val paymentMethodsMediator = FinesAndPaymentMethodsMediator()
        val paymentMediator = FinesAndPaymentMediator()
        val photoGalleryMediator = FinesAndPhotoGalleryMediator()
        val dispatcher = FinesActionDispatcher(
            finesAndInnerMediator, paymentMethodsMediator, paymentMediator, photoGalleryMediator
        )
        val parent = object : Coordinator {
            override fun handle(action: Any) = dispatcher.dispatch(action)
        }
        paymentMethodsMediator.registerCoordinators(parent, paymentMethodsPartCoordinator)
        paymentMediator.registerCoordinators(parent, paymentCoordinator)
        val photoGallery = PhotoGalleryActionHandler(getRouter())
        photoGalleryMediator.registerCoordinators(parent, object : Coordinator {
            override fun handle(action: Any) = photoGallery.handleAction(action as PaymentParkingAction)
        })
        dispatcher
    }

fun ApplicationComponentImpl.getSyncFinesUseCase(): SyncFinesUseCase =
    SyncFinesUseCase(GetAllFinesUseCase(fineRepositoryProvider.get()), getTimeManager(), appSettingsRepositoryProvider.get())

/** The count of the user's stored fines and evacuations (the nearest panel's and the menu's badge). */
fun ApplicationComponentImpl.getFinesAndEvacuationsCount(): GetFinesAndEvacuationsCountUseCase =
    GetFinesAndEvacuationsCountUseCase(
        GetFinesLocalUseCase(fineRepositoryProvider.get()),
        GetEvacuationsCacheUseCase(evacuationRepositoryProvider.get())
    )
