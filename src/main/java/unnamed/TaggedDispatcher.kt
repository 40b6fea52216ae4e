/*
 * TaggedDispatcher holds one target object and an integer tag, and each interface method switches
 * on that tag to decide what to cast the target to and what to do with it. subscribe and
 * onSubscribe act as stream sources: they drive routers and coordinators, build list models, watch
 * the map camera, or emit actions derived from a state object. onTabSelected forwards a tab id to
 * a fragment's view controller. apply turns an upstream value into a new stream, mostly by
 * deleting local rows and then re-emitting the upstream data. The same tag number means different
 * things in different methods, and the target's real type must match the cast its tag picks, or a
 * ClassCastException is thrown.
 */
package unnamed

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmResults
import java.lang.ref.WeakReference
import parking.ru.localstorage.ObservableLocalStorageServiceImpl
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.AddDocumentScreen
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui.AddDocumentFragment
import ru.garrotor.fedfeaturefines.documents.internal.presentation.view.DocumentsScreen
import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesFragment
import ru.garrotor.fedfeaturefines.fines.internal.presentation.view.FinesScreen
import ru.garrotor.fedfeaturelegalentity.coordinator.LegalEntityInternalCoordinator
import ru.garrotor.fedfeaturenews.news.internal.presentation.NewsScreen
import ru.garrotor.fedfeaturepaymenthistory.comparkingpaymenthistory.internal.domain.GetComParkingPaymentsUseCase
import ru.galnelio.data.model.account.AccountRealm
import ru.galnelio.data.model.category.CategoryRealm
import ru.galnelio.data.model.feedback.FeedbackSubjectRealm
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.feedback.FeedbackRepositoryImpl
import ru.galnelio.data.repositoryimpl.userdocuments.UserDocumentsRepositoryImpl
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.bankcard.BankCard
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.feedback.FeedbackSubject
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.parking.ParkingSkeleton
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.userdocument.UserDocument
import ru.galnelio.domain.entity.userdocument.UserDocumentType
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase
import ru.galnelio.domain.usecase.document.GetRemoteUserDocumentsUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase
import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase
import ru.galnelio.domain.usecase.sync.account.SyncUserDocumentsUseCase
import ru.galnelio.error.NoNetworkConnectionException
import ru.galnelio.error.RemoteServiceError
import ru.galnelio.error.RequestTimeoutError
import ru.galnelio.synchronizer.internal.account.SyncAccountUseCase

/**
 * The unchecked casts cover generic targets and payloads such as Pair<Boolean, Boolean>,
 * WeakReference<Map> and List<UserDocument>. target and tag are fixed at construction and exposed
 * as plain JVM fields.
 */
@Suppress("UNCHECKED_CAST")
class TaggedDispatcher(@JvmField val target: Any?, @JvmField val tag: Int)
    : ActionSubscriber, EmitterSource, TabListener, Mapper2<Any?, Any> {
    /**
     * Only tags 3, 8, 10, 17, 18, 23 and 24 complete the stream. Tags 0, 2, 13, 14, 16 and 26 emit
     * without completing. Any unlisted tag falls into the else branch, which emits nothing at all.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when(tag) {
            0 -> {
                // Exits the root router first and only then reports ExitCompleted, so a subscriber
                // sees the event after navigation has already changed.
                val output = target as ExitOutput
                (output as RootCoordinator).router.exit()
                emitter.onNext(ExitCompleted)
            }
            2 -> {
                // Each half of the pair yields exactly one event, so two events are always
                // emitted, the first before the second. For example, (true, false) emits
                // FirstPermissionGranted and then SecondPermissionDenied.
                val permissions = target as Pair<Boolean, Boolean>
                if (permissions.first) emitter.onNext(FirstPermissionGranted) else emitter.onNext(FirstPermissionDenied)
                if (permissions.second) emitter.onNext(SecondPermissionGranted) else emitter.onNext(SecondPermissionDenied)
            }
            3 -> {
                val presenter = (target as AddDocumentOutput) as FinesPresenter
                val nameScreen = presenter.nameScreen
                val router = presenter.router
                // nameScreen is set to "document_screen" by onSubscribe tag 5 before the
                // add-document screen opens. Any value other than the two checked here replaces no
                // screen, but the stream still completes.
                if (nameScreen == "fines_screen") router.replaceScreen(FinesScreen())
                else if (nameScreen == "document_screen") router.replaceScreen(DocumentsScreen())
                emitter.onComplete()
            }
            8 -> {
                val output = target as FineOutput
                (output as FinesPresenter).router.exit()
                emitter.onComplete()
            }
            10 -> {
                val presenter = (target as FinesSource) as FinesPresenter
                // The app has one navigator: the paid fine's screens under the success screen (the list, the
                // detail, the payment) close with it, and the fines list opens anew over the main screen.
                presenter.router.backToRoot()
                presenter.router.navigateTo(FinesScreen())
                emitter.onComplete()
            }
            13 -> {
                val action = (target as CarouselAction) as ShowCarouselAction
                val cont = ArrayList<Any>()
                // Builds a leading spacer and divider, then a divider after every entry, so n
                // entries give 2n + 2 items; 3 entries give 8. map is used only for its side
                // effect: the adds happen inside the lambda and its result list is discarded.
                cont.add(SpacerItem(0, 24, 0, null, 29))
                cont.add(DividerItem(0, 0, 15))
                (action.items as Iterable<CarouselEntry>).map {
                    cont.add(CarouselEntryItem(it))
                    cont.add(DividerItem(0, 0, 15))
                }
                emitter.onNext(CarouselLoaded(cont))
            }
            16 -> {
                val source = target as CameraChangesSource
                // Installs a listener that pushes camera changes into this emitter. The disposable
                // runs ListenerRemoval, so disposing the subscription removes the listener. This
                // stream never completes on its own and lives until it is disposed.
                source.cameraListener = CameraEmitterListener(emitter, 0)
                val listenerRemoval = ListenerRemoval(source, 23)
                val disposable = io.reactivex.disposables.Disposables.fromAction(listenerRemoval)
                val createEmitter = emitter
                createEmitter.setDisposable(disposable)
                (source.mapReference as WeakReference<Map>).get()!!.addCameraListener(source.cameraListener as CameraListener)
                // Reads the current position so the subscriber gets a state at once, before any
                // camera move. The state pairs the visible region for this position with its zoom.
                val camera: CameraPosition = (source.mapReference as WeakReference<Map>).get()!!.cameraPosition

                createEmitter.onNext(CameraState((source.mapReference as WeakReference<Map>).get()!!.visibleRegion(camera), camera.zoom))
            }
            17 -> {
                val action = target as MapAction
                val mapItem = (action as MapObjectTapAction).mapObject.mapItem as MapItem
                // Only SPECIAL_PARKING opens the details action. PARKING, PARKING_CLUSTER and
                // every other type open the plain map item action. Each tap emits exactly one
                // action and then completes.
                when (mapItem.type) {
                    MapItemType.PARKING -> emitter.onNext(OpenMapItemAction(mapItem))
                    MapItemType.PARKING_CLUSTER -> emitter.onNext(OpenMapItemAction(mapItem))
                    MapItemType.SPECIAL_PARKING -> emitter.onNext(OpenMapItemDetailsAction(mapItem))
                    else -> {
                        emitter.onNext(OpenMapItemAction(mapItem))
                    }
                }
                emitter.onComplete()
            }
            18 -> {
                val action = target as DetailsAction
                val element = (action as PinSelectedAction).el
                // An element that is neither type emits nothing, and the stream just completes.
                when (element) {
                    is RentalShorts -> {
                        // Забронированное место
                        emitter.onNext(OpenDetailsAction(DetailsType.RESERVATION, element.itemId))
                    }
                    is RentalReal -> {
                        // Парковка
                        emitter.onNext(OpenDetailsAction(DetailsType.PARKING, element.itemId))
                    }
                }
                emitter.onComplete()
            }

            23 -> {
                val presenter = (target as NewsOutput) as NewsRouterPresenter
                presenter.router.replaceScreen(NewsScreen())
                emitter.onComplete()
            }
            24 -> {
                val output = target as NewsDetailOutput
                (output as NewsRouterPresenter).router.exit()
                emitter.onComplete()
            }
            14 -> {
                val action = (target as ListAction) as ShowListAction
                val cont = ArrayList<Any>()
                cont.add(SpacerItem(0, 24, 0, null, 29))
                cont.add(DividerItem(16, 16, 12))
                (action.items as Iterable<CarouselEntry>).map {
                    cont.add(CarouselEntryItem(it))
                    cont.add(DividerItem(16, 16, 12))
                }
                emitter.onNext(ListLoaded(cont))
            }
            26 -> {
                val action = target as ParkingAction
                // Re-emits the target action itself without completing.
                emitter.onNext(action)
            }

            else -> {
                // Only triggers a reload of the paginator. The emitter is never called, so this
                // stream stays silent and open.
                val useCase = target as GetComParkingPaymentsUseCase
                (useCase.comParkingPaymentPaginator as ComParkingPaymentPaginator).reload()
            }
        }
    }

    /**
     * No else branch: any unlisted tag does nothing. Tags 15, 19, 20 and 21 only cause side
     * effects and never call emit.
     */
    override fun onSubscribe(emitter: Emitter) {
        when(tag) {
            15 -> {
                val coordinator = (target as SelectReservationOutput) as MapCoordinator
                // Sends the event first and then closes the panel. Tags 20 and 21 follow the same
                // order with their own events, while tag 19 posts a command and leaves the panel
                // open.
                coordinator.mapEvents.send(ReservationSelected)
                (coordinator.panelController as PanelController).close()
            }
            19 -> {
                val coordinator = (target as ParkingOutput) as MapCoordinator
                coordinator.commands.post(OpenParkingCommand)
            }
            20 -> {
                val coordinator = (target as SelectedParkomatOutput) as MapCoordinator
                coordinator.mapEvents.send(ParkomatSelected)
                (coordinator.panelController as PanelController).close()
            }
            21 -> {
                val coordinator = (target as SelectedTerminalOutput) as MapCoordinator
                coordinator.mapEvents.send(TerminalSelected)
                (coordinator.panelController as PanelController).close()
            }
            // The edited plate of a legal entity's vehicle (MultiActionLambda2 1,
            // GetVehicleOfStorageBindActionSource): what VrpRepository stored under its key, "" when none.
            28 -> {
                val repository = target as VrpRepository
                emitter.emit(repository.storage.getString(repository.key, "") ?: "")
            }
            // The refill screen's currency (MultiActionLambda2's last branch, GetCurrencySideEffect):
            // the authorized city's currency text, which the refill reducer keeps.
            30 -> {
                emitter.emit(CurrencyLoaded((target as CurrencyProvider).getCurrency()))
            }
            7 -> {
                // Exits the router before emitting EvacuationDetailClosed, the same order used by
                // tags 11 and 12.
                val output = target as EvacuationDetailOutput
                (output as FinesPresenter).router.exit()
                emitter.emit(EvacuationDetailClosed)
            }
            22 -> {
                val holder = target as ResourceHolder
                val resourceManager = holder.resourceManager as ResourceManagerImpl
                // Rebuilds all 15 entries on every call, reading each label through the resource
                // manager, and stores the list in holder.items before emitting it, so the holder
                // keeps the latest list. FEEDBACK, SUPPORT and CHAT_BOT share one icon, the three
                // fines and evacuation entries share another, and REFILL gets icon 0.
                holder.items = listOf(
                    MenuItem(0, resourceManager.getString(MenuNavigationIds.menu_navigation_refill_personal_account), MenuItemType.REFILL),
                    MenuItem(MenuResources.ic_menu_edit_parking, resourceManager.getString(MenuNavigationIds.menu_navigation_edit_parking), MenuItemType.FIX_PARKING),
                    MenuItem(MenuResources.ic_menu_feedback, resourceManager.getString(MenuNavigationIds.menu_navigation_feedback), MenuItemType.FEEDBACK),
                    MenuItem(MenuResources.ic_menu_feedback, resourceManager.getString(MenuNavigationIds.menu_navigation_support), MenuItemType.SUPPORT),
                    MenuItem(MenuResources.ic_menu_feedback, resourceManager.getString(MenuNavigationIds.menu_navigation_chat_bot), MenuItemType.CHAT_BOT),
                    MenuItem(MenuResources.ic_menu_history, resourceManager.getString(MenuNavigationIds.menu_navigation_history), MenuItemType.HISTORY),
                    MenuItem(MenuResources.ic_menu_vehicles, resourceManager.getString(CommonStrings.menu_navigation_vehicles), MenuItemType.VEHICLES),
                    MenuItem(MenuResources.ic_menu_fines_and_evacuations, resourceManager.getString(MenuNavigationIds.menu_navigation_fines), MenuItemType.FINES),
                    MenuItem(MenuResources.ic_menu_fines_and_evacuations, resourceManager.getString(MenuNavigationIds.menu_navigation_evacuation), MenuItemType.EVACUATIONS),
                    MenuItem(MenuResources.ic_menu_fines_and_evacuations, resourceManager.getString(MenuNavigationIds.menu_navigation_fines_evacuation), MenuItemType.FINES_EVACUATIONS),
                    MenuItem(MenuResources.ic_menu_abonements, resourceManager.getString(MenuNavigationIds.menu_navigation_abonements_and_permits), MenuItemType.ABONEMENTS_AND_PERMITS),
                    MenuItem(MenuResources.ic_menu_bankcards, resourceManager.getString(MenuNavigationIds.menu_navigation_bank_cards), MenuItemType.BANK_CARDS),
                    MenuItem(MenuResources.ic_menu_notification, resourceManager.getString(MenuNavigationIds.menu_navigation_notifications), MenuItemType.NOTIFICATIONS),
                    MenuItem(MenuResources.ic_menu_settings, resourceManager.getString(MenuNavigationIds.menu_navigation_settings), MenuItemType.SETTINGS),
                    MenuItem(MenuResources.ic_menu_about_app, resourceManager.getString(CommonStrings.menu_navigation_about_application), MenuItemType.ABOUT_APP)
                )

                emitter.emit(holder.items)
            }
            25 -> {
                val coordinator = (target as NotSuccessfulOutput) as PaymentCoordinator
                // The NOT_SUCCESSFUL result goes to the payment output sender before CLOSE is
                // emitted.
                coordinator.payOutputSender.send(PayOutputResult.NOT_SUCCESSFUL)
                emitter.emit(NotSuccessfulAction.CLOSE)
            }

            1 -> {
                val state = target as BankCardsState

                // Collects only the cards marked TODELETION. For example, cards A (TODELETION), B
                // and C (TODELETION) produce a single action with [A.id, C.id]. With no marked
                // cards nothing is emitted.
                val elements = ArrayList<UiBankCard>()
                (state.bankCards as Iterable<UiBankCard>).forEach {
                    if (it.state == BankCardState.TODELETION) elements.add(it)
                }
                if (elements.isNotEmpty())
                    emitter.emit(DeleteBankCardsAction(elements.map { it.bankCard.id }))
            }

            5 -> {
                val presenter = (target as DocumentsOutput) as FinesPresenter
                // This value must be set before navigating, because subscribe tag 3 reads it when
                // the add-document screen finishes and uses it to choose the documents list.
                presenter.nameScreen = "document_screen"
                presenter.router.navigateTo(AddDocumentScreen())
                emitter.emit(AddDocumentOpened)
            }

            6 -> {
                val state = target as DocumentsState
                // Emits the state's document list unchanged, wrapped in a show action.
                emitter.emit(ShowDocumentsAction(state.documents))
            }

            11 -> {
                val output = target as LegalEntityOutput
                (output as LegalEntityInternalCoordinator).router.exit()
                emitter.emit(LegalEntityClosed)
            }

            12 -> {
                val output = target as LegalEntityVehicleOutput
                (output as LegalEntityInternalCoordinator).router.exit()
                emitter.emit(LegalEntityVehicleClosed)
            }

            27 -> {
                val state = target as ParkingPaymentState

                val parkingSkeleton: ParkingSkeleton? = state.parkingSkeleton
                // A missing skeleton becomes parkingId -1, and a missing reservation date, cost or
                // departure time becomes "". For example, a skeleton with id 12 and no cost gives
                // StartPaymentAction(12, selectedPosition, date, "").
                val parkingId: Int = parkingSkeleton?.id ?: -1
                val reservationDate = state.reservationDate ?: ""
                val cost: Cost? = state.cost
                val departureTime = cost?.departureTime ?: ""

                emitter.emit(StartPaymentAction(parkingId, state.selectedPosition, reservationDate, departureTime))
            }
        }
    }

    /**
     * Tag 4 treats the target as the add-document fragment and the tab id as a UserDocumentType.
     * Every other tag treats them as the fines fragment and a FinesTab.
     */
    override fun onTabSelected(tab: Tab) {
        when (tag) {
            4 -> {
                (target as AddDocumentFragment).viewController.dispatch(AddDocumentAction.OnDocumentTypeSelected(tab.id as UserDocumentType))
            }

            else -> {
                (target as FinesFragment).viewController.dispatch(SelectFinesTypeAction(tab.id as FinesTab))
            }
        }
    }

    /**
     * The type of upstream depends on the tag: an OptionalResult for the sync and use-case tags,
     * and a List, Long, String or Throwable elsewhere. Any unlisted tag reaches the else branch.
     */
    override fun apply(upstream: Any): Any {
        when (tag) {
            11 -> {
                val repository = (target as CategoryRepository) as CategoryRepositoryImpl
                val categories = upstream as List<*>?
                val clearAll: Mapper2<*, *> = CategoryFilter(repository, 2)
                // A non-null, non-empty list selects the list-based filter. Null or empty selects
                // CategoryFilter with tag 2. The deletion itself is returned, without re-emitting
                // the upstream categories.
                val filter: Mapper2<*, *> = if (categories != null && categories.size > 0) CategoryListFilter(repository, categories, 1) else clearAll
                return (repository.realmStorage as RealmProvider).delete(CategoryRealm::class.java, filter)
            }

            10 -> {
                val useCase = target as SyncUserDocumentsUseCase
                val data = upstream as OptionalResult
                // An absent result leaves ids empty, and the empty list is still passed on. Unlike
                // tags 5 and 4, only the deletion is returned, with nothing emitted after it.
                val ids = ArrayList<Int>()
                if (data.isPresent()) {
                    for (document in data.get() as List<UserDocument>) {
                        ids.add(document.id)
                    }
                }
                return (useCase.documentsSource as UserDocumentsRepositoryImpl).deleteDocuments(ids)
            }

            9 -> {
                val useCase = target as SyncReservationsUseCase
                val data = upstream as OptionalResult
                val ids = ArrayList<Int>()
                if (data.isPresent()) {
                    for (reservation in data.get() as List<Reservation>) {
                        ids.add(reservation.id)
                    }
                }
                val repository = useCase.reservationsSource as ReservationRepositoryImpl
                // Non-empty ids select RealmIdFilter. An empty list, including an absent result,
                // selects RealmDefaultFilter instead. Only the deletion is returned.
                val filter: Mapper2<*, *> = if (ids.size > 0) RealmIdFilter(ids, 11) else RealmDefaultFilter(24)
                return repository.storage.deleteLocal(ReservationRealm::class.java, filter)
            }

            8 -> {
                val useCase = target as SyncAccountDetailsUseCase
                val data = upstream as OptionalResult
                // An absent result is passed through unchanged. A present account has its stored
                // rows matching its id deleted, then the driver step runs, and only then is the
                // data emitted. Under Rx andThen rules, a failure in any step errors the stream
                // before the data arrives.
                var source: Any = Observable.just(data)
                if (data.isPresent()) {
                    // Driver names are reloaded only when the account has legal entity drivers
                    var driversInfoS: Completable = Completable.complete()
                    val infos: List<LegalEntityDriverInfo>? = (data.get() as Account).legalEntityDriversInfo
                    if (infos != null && infos.size > 0) {
                        val ids = ArrayList<Any?>()
                        for (info in infos) {
                            ids.add(info.legalEntityDriverId)
                        }
                        val driversUseCase = useCase.legalEntityDriversUseCase
                        // concatMapSingle loads the drivers one id at a time, in list order, and
                        // toList gathers the results. The saver then receives both the loaded list
                        // and the original ids.
                        val loaded: Single<List<Any?>> = Observable.fromIterable(ids).concatMapSingle(FunctionAdapter(20, DispatchLambda3(driversUseCase, 29)) as Mapper2<Any?, io.reactivex.SingleSource<Any?>>).toList()
                        driversInfoS = loaded.flatMapCompletable(FunctionAdapter(21, DriverInfoSaver(driversUseCase, ids, 27)) as Mapper2<List<Any?>, Completable>)
                    }
                    val accountId = (data.get() as Account).id
                    val accountRepository = useCase.accountRepository as AccountRepositoryImpl
                    source = (accountRepository.realmStorage as RealmProvider).delete(AccountRealm::class.java, AccountIdFilter(accountId, 0))
                            .andThen(driversInfoS).andThen(Observable.just(data))
                }
                return source
            }
            7 -> {
                val useCase = target as RenewReservationUseCase
                val data = upstream as OptionalResult
                // Loads the stored reservations and combines them with the renew step built from
                // the same upstream data, followed by the unchanged data.
                val reservations = (useCase.reservationRepository as ReservationRepositoryImpl).loadReservations()
                val renewStep = TaskDispatcher(useCase, data, 10)
                return ObservableOp(reservations, renewStep).andThen(Observable.just(data))
            }
            6 -> {
                val useCase = target as GetFeedbackSubjectsUseCase
                val data = upstream as OptionalResult
                val ids = ArrayList<Int>()
                if (data.isPresent()) {
                    for (subject in data.get() as List<FeedbackSubject>) {
                        ids.add(subject.id)
                    }
                }
                val repository = useCase.feedbackRepository as FeedbackRepositoryImpl
                // An empty id list, including an absent result, passes a null filter to
                // deleteLocal. The upstream data is re-emitted after the deletion.
                val filter: RealmIdFilter? = if (ids.size > 0) RealmIdFilter(ids, 3) else null
                return repository.storage
                        .deleteLocal(FeedbackSubjectRealm::class.java, filter)
                        .andThen(Observable.just(data))
            }
            5 -> {
                val useCase = target as GetUserDocumentsUseCase
                // Tags 5 and 4 differ only in the use case that owns the repository. Both delete
                // by the present document ids, or by an empty list when absent, then re-emit the
                // data.
                val data = upstream as OptionalResult
                val ids = ArrayList<Int>()
                if (data.isPresent()) {
                    for (document in data.get() as List<UserDocument>) {
                        ids.add(document.id)
                    }
                }
                return (useCase.documentRepository as UserDocumentsRepositoryImpl)
                            .deleteDocuments(ids)
                            .andThen(Observable.just(data))
            }
            4 -> {
                val useCase = target as GetRemoteUserDocumentsUseCase
                val data = upstream as OptionalResult
                val ids = ArrayList<Int>()
                if (data.isPresent()) {
                    for (document in data.get() as List<UserDocument>) {
                        ids.add(document.id)
                    }
                }
                return (useCase.documentRepository as UserDocumentsRepositoryImpl)
                        .deleteDocuments(ids)
                        .andThen(Observable.just(data))
            }
            3 -> {
                val useCase = target as GetBankCardsUseCase
                val data = upstream as OptionalResult
                // Passes the ids of the cards in a present result, or an empty list when absent,
                // then re-emits the data.
                val ids = ArrayList<Int>()
                if (data.isPresent()) {
                    for (card in data.get() as List<BankCard>) {
                        ids.add(card.id)
                    }
                }
                return (useCase.bankCardRepository as BankCardRepositoryImpl)
                        .deleteLocalExcept(ids)
                        .andThen(Observable.just(data))
            }
            2 -> {
                val repository = target as TimeRepository
                val data = upstream as Long
                val serverTime = data
                val time = System.currentTimeMillis()
                // The delta is the server value minus the local clock. For example, server 1000500
                // against local 1000000 gives 500, and the delta is negative when the local clock
                // is ahead. It is handed to the widget update under "TIME_DELTA" and then stored
                // as a decimal string.
                val delta = serverTime - time
                repository.updateWidgetUseCase.update(delta, "TIME_DELTA")
                return (repository.localStorage as ObservableLocalStorageServiceImpl)
                        .storeString("key_delta_time_server_value", delta.toString())
            }

            1 -> {
                val repository = target as AccountRepositoryImpl
                val data = upstream as String
                // Returns the store call for the upstream string under this fixed key.
                return (repository.localStorage as ObservableLocalStorageServiceImpl)
                        .storeString("ru.galnelio.data.repositoryimpl.account.USER_PHOTO_KEY", data)
            }

            0 -> {
                val action = target as BannableAction
                val data = upstream as Throwable
                // Only a RemoteServiceError with code 422 and name "UserBannedError" becomes
                // UserBannedResult. Any other throwable, including a 422 with a different name,
                // becomes ActionFailedResult wrapping the original. UserBannedResult takes the
                // action's fields in the order first, third, second.
                val remoteError = when (data) {
                    is RemoteServiceError -> data
                    else -> null
                }
                val userBannedError = remoteError != null && remoteError.errorCode == 422 &&
                        remoteError.errorName == "UserBannedError"
                return if (userBannedError) {
                    UserBannedResult(action.first, action.third, action.second)
                } else {
                    ActionFailedResult(data)
                }
            }

            12 -> {
                var onNetworkErrorObservable = target as Observable<*>
                val throwable = upstream as Throwable
                // The stack trace is printed for every throwable, including the network and
                // timeout errors that are then swallowed.
                throwable.printStackTrace()
                // Network-absence and timeout errors are swallowed by returning the target
                // fallback observable. Every other throwable is rethrown downstream through Observable.error.
                if (throwable !is NoNetworkConnectionException && throwable !is RequestTimeoutError) {
                    onNetworkErrorObservable = Observable.error<Any>(throwable)
                }
                return onNetworkErrorObservable
            }

            13 -> {
                // Delegates the whole list to the target mapper and returns its result.
                return (target as ListMapper<Any?, Any?>).mapToFeatures(upstream as List<Any?>)
            }

            14 -> {
                // Realm's copyFromRealm returns unmanaged copies of the managed objects, so the
                // Realm instance must be open and usable on the calling thread.
                return (target as Realm).copyFromRealm(upstream as Iterable<RealmModel>)
            }

            else -> {
                // Ignores upstream entirely and returns whatever the reservations-ended-today sync
                // produces.
                val useCase = target as SyncAccountUseCase
                return useCase.reservationsEndedTodaySync
                        .invoke()
            }
        }
    }

}
