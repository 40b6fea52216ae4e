/*
 * Implements one RxJava callback that many reservation, payment, parking-sync, authentication and
 * map use cases share. The integer kind, fixed at construction, picks a branch in invoke. That
 * branch casts the incoming value and the captured target and payload to the types it expects,
 * then builds the next stream, Single, Completable or plain result. Several kinds forward to
 * helper methods, which branch on kind again to choose between two or three behaviours. The
 * instance's own fields never change, but some branches modify objects they captured: the
 * payload's form state, a request map, a cache or a local data store. Every branch relies on the
 * caller pairing the kind with matching target and payload types, and a mismatch throws
 * ClassCastException when invoke runs.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

import ru.galnelio.coreui.view.MessageView
import ru.galnelio.data.manager.GetCostSchedulerFirst
import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.data.mapper.reservation.ReservationRealmToEntityMapper
import ru.galnelio.data.model.legalentity.LegalEntityDriverRealm
import ru.galnelio.data.model.parking.ParkingCommon
import ru.galnelio.data.model.reservation.ReservationEntity
import ru.galnelio.data.model.reservation.ReservationRealm
import ru.galnelio.data.model.reservation.UpdatedCostEntity
import ru.galnelio.data.repositoryimpl.abonement.AbonementRepositoryImpl
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.data.repositoryimpl.fine.FineRepositoryImpl
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityDriverRepositoryImpl
import ru.galnelio.data.repositoryimpl.legalentity.LegalEntityRepositoryImpl
import ru.galnelio.data.repositoryimpl.parking.ParkingLocalDataStore
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.data.repositoryimpl.search.SearchPoiRepositoryImpl
import ru.galnelio.dataprovider_realm.ListResultHandler
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.galnelio.domain.clustering.quadtree.Boundary
import ru.galnelio.domain.entity.abonement.Cost
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.auth.LastRequestedPinCodeInfo
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.MapOccupancyColorsStrategy
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.parking.Parking
import ru.galnelio.domain.entity.reservation.PastReservationCost
import ru.galnelio.domain.entity.reservation.PastReservationInfo
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.entity.reservation.UpdateReservationParam
import ru.galnelio.domain.entity.zone.Zone
import ru.galnelio.domain.sync.freespaces.CleanParkingParkOutAllUseCase
import ru.galnelio.domain.usecase.abonement.GetAbonementCostUseCase
import ru.galnelio.domain.usecase.abonement.PayAbonementUseCase
import ru.galnelio.domain.usecase.account.IsDefaultVehicleUseCase
import ru.galnelio.domain.usecase.auth.GetFirstInDayRequestTimeUseCase
import ru.galnelio.domain.usecase.comparking.GetTransactionStateUseCase
import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase
import ru.galnelio.domain.usecase.reservation.CancelReservationUseCase
import ru.galnelio.domain.usecase.reservation.GetPastReservationInfoUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationByParkingIdUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationByTransactionIdUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationEndedTodayDurationAndNewCostUseCase
import ru.galnelio.domain.usecase.reservation.PatchAndGetReservationUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationUseCase
import ru.galnelio.domain.usecase.reservation.StartReservationWithPayUseCase
import ru.galnelio.domain.usecase.reservation.UpdateReservationCostUseCase
import ru.galnelio.domain.usecase.reservation.UpdateReservationEndedTodayUseCase
import ru.galnelio.domain.usecase.restorepassword.ChangePasswordUseCase
import ru.galnelio.domain.usecase.searchpoi.SearchPoiUseCase
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase
import ru.galnelio.domain.usecase.sync.SyncFieldsAndGetLocalParkingByIdsUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase
import ru.galnelio.domain.usecase.sync.account.SyncReservationsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncMapObjectsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncParkingsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncParkomatsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncTerminalsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncZonesUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

/**
 * One-argument callback shared by several use cases; [kind] selects the behaviour,
 * [target] and [payload] hold the captured objects.
 */
class ChainedFunction(val target: Any?, val payload: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Takes the same three values with kind first and delegates to the primary constructor, so
     * both forms build identical instances.
     */
    constructor(kind: Int, target: String?, payload: Any?) : this(target, payload, kind)

    // Stores the balance of the captured reservation wrapper in the local account.
    fun updateAccountBalance(optional: OptionalValue<*>): CompletableSource {
        // Kind 18 reads the repository from a StartReservationUseCase, and any other kind (20 from
        // invoke) reads it from an UpdateReservationEndedTodayUseCase. Both branches take the
        // balance from the ReservationWrapper inside the optional held in payload.
        when (kind) {
            18 -> {
                val accountRepository = (target as StartReservationUseCase).accountRepository
                val balance = ((payload as OptionalValue<*>).get() as ReservationWrapper).balance
                return (accountRepository as AccountRepositoryImpl).updateLocalAccount(balance)
            }
            else -> {
                val accountRepository = (target as UpdateReservationEndedTodayUseCase).accountRepository
                val balance = ((payload as OptionalValue<*>).get() as ReservationWrapper).balance
                return (accountRepository as AccountRepositoryImpl).updateLocalAccount(balance)
            }
        }
    }

    /**
     * Kind 27 clears locally stored legal-entity drivers, and every other kind (28 from invoke)
     * runs the full map-object sync. Both branches take their input from payload.
     */
    fun deleteOrSyncByIds(list: List<*>): CompletableSource {
        when (kind) {
            27 -> {
                val repository = (target as GetLegalEntityDriverUseCase).legalEntityDriverRepository
                val ids = payload as List<String>
                val impl = repository as LegalEntityDriverRepositoryImpl
                // An empty id list deletes without a filter.
                val predicate = if (ids.isNotEmpty()) RealmIdFilter(ids, 8) else null
                return impl.entityProviderWrapper.deleteLocal(LegalEntityDriverRealm::class.java, predicate)
            }
            else -> {
                // Builds four separate completables for zones, parkings, parkomats and terminals,
                // each fed by the sessionId of the SessionHolder in payload, and returns them
                // combined.
                val useCase = target as SyncMapObjectsUseCase
                val zonesUseCase: SyncZonesUseCase = useCase.syncZonesUseCase
                val session = payload as SessionHolder
                val zonesSessionId = session.sessionId as String
                val zonesCall = SyncTask2(zonesUseCase, zonesSessionId, 3)
                // The zones call is wrapped in DeferredStream and subscribed on the io scheduler.
                // Its result then goes to onZonesSynced.
                val zones = DeferredStream(zonesCall, 2).subscribeOn(Schedulers.io())
                val zonesCompletion = FlatMapCompletion(zones, SyncFunctionAdapter(25, SyncLambdas.onZonesSynced))

                val parkingsParams = SyncParkingsParams(1, session.sessionId as String?)
                val parkingsUseCase: SyncParkingsUseCase = useCase.syncParkingsUseCase
                // Captured once, so every page load and the final ParkingsSyncFinisher share the
                // same timestamp.
                val currentTimeMillis = System.currentTimeMillis()
                val parkingsSessionId = parkingsParams.sessionId
                val pages = Observable.range(1, 100)
                // range(1, 100) emits 1 to 100, and scan with seed 0 emits 0 first and then each
                // value pageAccumulator folds in, giving 101 page offsets in all.
                val pageOffsets = pages.scan(0, ScanFunctionAdapter(ScanLambdas.pageAccumulator, 10))
                val loader = ParkingsPageLoader(parkingsUseCase, parkingsParams, currentTimeMillis, parkingsSessionId)
                // concatMap waits for each page load to finish before subscribing to the next, so
                // pages are requested strictly one after another.
                val loaded = pageOffsets.concatMap(SyncFunctionAdapter(28, loader) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
                val checked = FilteredStream(loaded, PredicateAdapter(29, SyncLambdas.parkingPagesCheck), 1)
                // Each loaded page must pass parkingPagesCheck, and the completion of the checked
                // stream marks that all page loads have ended.
                val pagesLoaded: Completable = StreamCompletion(checked)
                // Only after all pages complete does the StaticCallable stream run. After it,
                // ParkingsSyncFinisher runs with the same start time.
                val afterPages = pagesLoaded.andThen(CallableStream(StaticCallable(13), 0))
                val finisher = ParkingsSyncFinisher(parkingsUseCase, currentTimeMillis, 1)
                val parkingsCompletion = FlatMapCompletion(afterPages, SyncFunctionAdapter(29, finisher))

                // Parkomats and terminals each get their own CityPreference built from the same
                // session id.
                val parkomatsParams = CityPreference(true, session.sessionId as String, 0)
                val parkomatsUseCase: SyncParkomatsUseCase = useCase.syncParkomatsUseCase
                val parkomatsCall = SyncTask2(parkomatsUseCase, parkomatsParams, 1)
                val parkomats = DeferredStream(parkomatsCall, 2).subscribeOn(Schedulers.io())
                val parkomatsCompletion = FlatMapCompletion(parkomats, SyncFunctionAdapter(26, SyncLambdas.onParkomatsSynced))

                val terminalsParams = CityPreference(true, session.sessionId as String, 0)
                val terminalsUseCase: SyncTerminalsUseCase = useCase.syncTerminalsUseCase
                val terminalsCall = SyncTask2(terminalsUseCase, terminalsParams, 2)
                val terminals = DeferredStream(terminalsCall, 2).subscribeOn(Schedulers.io())
                val sources: Iterable<Completable> = listOf(
                    zonesCompletion,
                    parkingsCompletion,
                    parkomatsCompletion,
                    FlatMapCompletion(terminals, SyncFunctionAdapter(27, SyncLambdas.onTerminalsSynced))
                )
                if (sources == null) {
                    throw NullPointerException("sources is null")
                }
                return SourceCompletion(sources, 7)
            }
        }
    }

    fun switchOnOptional(optional: OptionalValue<*>): ObservableSource<*> {
        when (kind) {
            15 -> {
                val useCase = target as CancelReservationUseCase
                val accountRepository = useCase.accountRepository
                // The order matters. The local balance is updated first, then the cancelled
                // reservation is deleted locally, and only after both writes does the
                // TaskDispatcher result get emitted.
                val balance = (optional.get() as ReservationWrapper).balance
                val updateAccount = (accountRepository as AccountRepositoryImpl).updateLocalAccount(balance)
                val reservationId = (payload as CancelReservationParams).reservationId
                val repository = useCase.reservationRepository as ReservationRepositoryImpl
                val predicate = RealmFieldLambda(reservationId, 9)
                val deleteReservation: Completable = updateAccount.andThen(
                    repository.entityProviderWrapper.deleteLocal(ReservationRealm::class.java, predicate)
                )
                val callable = TaskDispatcher(useCase, optional, 28)
                return deleteReservation.andThen(DeferredStream(callable, 2))
            }
            19 -> {
                val useCase = target as StartReservationWithPayUseCase
                // Every stored reservation is passed to StartReservationWithPayInvoker with the
                // presenter and the incoming optional. Once that completes, the rate-me controller
                // is notified and the original optional is emitted unchanged.
                val reservations = (useCase.reservationRepository as ReservationRepositoryImpl).getReservations()
                val handler = StartReservationWithPayInvoker(payload as ReservationPayPresenter, useCase, optional)
                val adapter = MapFunctionAdapter(27, handler)
                return FlatMapCompletion(reservations, adapter)
                    .andThen(Completable.fromAction { (useCase.rateMeRepository as RateMeController).onSubscribed() })
                    .andThen(Observable.just(optional))
            }
            else -> {
                val isDefaultVehicleUseCase: IsDefaultVehicleUseCase =
                    (payload as GetVehicleWithDefaultFlagByVrpLocalUseCase).isDefaultVehicleUseCase
                // Here target is the vrp string and payload is the
                // GetVehicleWithDefaultFlagByVrpLocalUseCase.
                val vrp = target as String
                val account = (isDefaultVehicleUseCase.accountRepository as AccountRepositoryImpl).getLocalAccount()
                // The local account is filtered with accountVehiclesFilter and its first match is
                // mapped to its vehicle list. VrpMatcher then turns that list into the Boolean
                // default flag for vrp.
                val filtered = FilteredStream(account, FilterAdapter(8, CommonLambdas.accountVehiclesFilter), 0)
                val first = FirstOrErrorSingle(filtered)
                val vehicles = MappedSingle(first, SingleMapAdapter(8, CommonLambdas.accountVehicles), 1)
                val matcher = VrpMatcher(vrp, 7)
                val isDefault = MappedSingle(vehicles, SingleMapAdapter(9, matcher), 1)
                // The vehicle comes from the incoming optional and may be null. It is paired with
                // the flag computed from the account.
                val mapper = { isDefault: Any? ->
                    Observable.just(ru.galnelio.domain.entity.account.VehicleWithDefaultFlag(optional.value as Vehicle?, isDefault as Boolean))
                }
                return FlatMappedStream(isDefault, VehicleFunctionAdapter(2, mapper), 1)
            }
        }
    }

    /**
     * Kind 14 pages through fines, and every other kind (26 from invoke) pages through
     * reservations that ended today. The offset comes from the caller and the page size from
     * payload.
     */
    fun fetchEndedTodayPage(offset: Int): ObservableSource<*> {
        when (kind) {
            14 -> {
                val fineRepository = (target as GetAllFinesUseCase).fineRepository
                val limit = (payload as LimitParams).limit
                // getFines receives the offset and limit unchanged and null as its third argument.
                // The results are then filtered with MAPPER_6 and mapped with MAPPER_7.
                val fines = (fineRepository as FineRepositoryImpl).getFines(offset, limit, null)
                val filtered = FilteredStream(fines, FilterAdapter(16, ResponseMapper2.MAPPER_6), 0)
                return MappedStream(filtered, ListMapAdapter(8, ResponseMapper2.MAPPER_7), 1)
            }
            else -> {
                val reservationRepository = (target as SyncReservationsEndedTodayUseCase).reservationRepository
                val limit = (payload as ReservationsEndedTodayParams).pageSize
                val repository = reservationRepository as ComponentHolder5
                val wrapper = repository.entityProviderWrapper
                // Example: offset 20 and pageSize 10 give
                // accounts/me/reservations?status=endedToday&offset=20&limit=10 after the base
                // URL.
                val url = wrapper.baseUrl + "accounts/me/reservations?status=endedToday" + "&offset=" +
                        offset.toString() + "&limit=" + limit.toString()
                // Along with the URL, syncRemoteList receives "reservations" as both local and
                // remote entity path, a list result handler, the repository's local data store and
                // its list mapper.
                val reservations = wrapper.syncRemoteList(
                    RemoteRequest.Builder<ReservationEntity>(url, 0).entityPathLocal("reservations")
                        .entityPathRemote("reservations")
                        .resultHandler(ListResultHandler(ReservationEntity::class.java))
                        .localDataStore(repository.localDataStore)
                        .mapper(repository.reservationListMapper).build()
                )
                val filtered = FilteredStream(reservations, PredicateAdapter(28, ResponseMapper2.MAPPER_9), 0)
                return MappedStream(filtered, SyncFunctionAdapter(19, ResponseMapper2.MAPPER_10), 1)
            }
        }
    }

    /**
     * Kind 10 asks for an abonement's cost, and every other kind (11 from invoke) pays for one.
     * Both take the account id from the incoming Account and the rest of the request from payload.
     */
    fun buildPaymentRequest(account: Account): ObservableSource<*> {
        when (kind) {
            10 -> {
                val abonementRepository = (target as GetAbonementCostUseCase).abonementRepository
                val params = payload as AbonementCostParams
                val abonementId = params.abonementId
                val method = params.method as String
                val provider = params.provider as String?
                val accountId = account.id
                val repository = abonementRepository as AbonementRepositoryImpl
                val body = HashMap<String, Any?>()
                body["abonementId"] = abonementId
                body["method"] = method
                // provider is added only when non-null, so the cost request body has three or four
                // keys.
                if (provider != null) {
                    body["provider"] = provider
                }
                body["accountId"] = accountId
                val wrapper = repository.entityProviderWrapper
                val url = wrapper.paymentBaseUrl + "abonements/getcost"
                val cost = wrapper.getRemoteObject(
                    RemoteRequest.Builder<Cost>(url, 2).resultHandler(ObjectResultHandler(Cost::class.java))
                        .params(body)
                        .mapper(repository.costMapper).build()
                )
                // The Cost answer passes through abonementCostMapper before it reaches the caller.
                return MappedStream(cost, SingleMapAdapter(4, CommonLambdas.abonementCostMapper), 1)
            }
            else -> {
                val abonementRepository = (target as PayAbonementUseCase).abonementRepository
                val params = payload as AbonementPayParams
                val abonementId = params.abonementId
                val start = params.start
                val vehicle: Vehicle = params.vehicle
                val accountId = account.id
                val method = params.method
                val provider = params.provider
                val phone = params.phone
                val returnUrl = params.returnUrl
                val rejectUrl = params.rejectUrl
                val bankCardNumber = params.bankCardNumber
                val googlePayToken = params.googlePayToken
                val repository = abonementRepository as AbonementRepositoryImpl
                val body = HashMap<String, Any?>()
                body["abonementId"] = abonementId
                // start is formatted as day.month.year with two-digit day and month, using
                // SimpleDateFormat's default locale.
                body["start"] = SimpleDateFormat("dd.MM.yyyy").format(start)
                // The vehicle is sent as a nested map holding vrp and the string form of
                // vrpFormat.
                val vehicleMap = HashMap<String, Any?>()
                vehicleMap["vrp"] = vehicle.vrp
                vehicleMap["vrpFormat"] = vehicle.vrpFormat.toString()
                body["vehicle"] = vehicleMap
                body["accountId"] = accountId
                body["method"] = method
                // phone, provider, returnUrl, rejectUrl, bankCardNumber and googlePayToken are
                // each put in the body only when non-null, so absent values are left out instead
                // of being sent as null.
                if (phone != null) {
                    body["phone"] = phone
                }
                if (provider != null) {
                    body["provider"] = provider
                }
                if (returnUrl != null) {
                    body["returnUrl"] = returnUrl
                }
                if (rejectUrl != null) {
                    body["rejectUrl"] = rejectUrl
                }
                if (bankCardNumber != null) {
                    body["bankCardNumber"] = bankCardNumber
                }
                if (googlePayToken != null) {
                    body["googlePayToken"] = googlePayToken
                }
                // Without a phone or card number the server answers with a payment page address.
                val entityPath = if (phone == null && bankCardNumber == null) "paymentUrl" else null
                val wrapper = repository.entityProviderWrapper
                val url = wrapper.paymentBaseUrl + "abonements/pay"
                // The answer is read as a plain string. When entityPath is null, the remote entity
                // path is left unset.
                return wrapper.getRemoteObject(
                    RemoteRequest.Builder<String>(url, 2).params(body).entityPathRemote(entityPath)
                        .resultHandler(StringResultHandler()).mapper(StringObjectMapper()).build()
                )
            }
        }
    }

    /**
     * Dispatches on kind: x is cast as each branch needs, and target and payload are the values
     * captured at construction. Kinds 10, 11, 14, 15, 18, 19, 20, 26, 27 and 28 delegate to
     * helpers, and any kind outside 0..28 falls through to switchOnOptional.
     */
    override fun invoke(x: Any?): Any? {
        when (kind) {
            0 -> {
                val box = x as OptionalValue<*>
                val action: Action4
                // A present optional holds the payment page address. The card screen is built from
                // it, with target and payload as its other two strings and the add-bank-card
                // toolbar title.
                if (box.isPresent()) {
                    val paymentUrl = box.get() as String
                    action = PaymentCardUiModel(
                        paymentUrl,
                        target as String?,
                        payload as String?,
                        R.string.toolbar_title_add_bank_card
                    )
                } else {
                    action = MessageAction("")
                }
                return action
            }
            1 -> {
                // The lookup uses the ReservationParams captured in payload.
                return (target as GetReservationByParkingIdUseCase).getReservationByParkingId(payload as ReservationParams)
            }
            2 -> {
                val reservation = x as Reservation
                val action = target as Action4
                // The cases are checked in order. A ReservationResultAction target opens its own
                // reservation with its payment sum and balance. Otherwise, a reservation DTO in
                // payload opens the incoming reservation without sum or balance. Otherwise,
                // PaymentBackAction is returned.
                val result: Action4 = if (action is ReservationResultAction) {
                    OpenReservationAction(action.reservation, action.paymentSum, action.balance)
                } else if ((payload as ReservationHolder).reservationDto != null) {
                    OpenReservationAction(reservation, null, null)
                } else {
                    PaymentBackAction(null)
                }
                return result
            }
            3 -> {
                val useCase = target as PatchAndGetReservationUseCase
                val params = payload as PatchReservationParams
                val transactionId = params.transactionId
                val getByTransactionId: GetReservationByTransactionIdUseCase = useCase.getReservationByTransactionIdUseCase
                val syncUseCase: SyncReservationsUseCase = getByTransactionId.syncReservationsUseCase
                val reservations = (syncUseCase.reservationsSource as ReservationRepositoryImpl).getReservations()
                // Reservations are synced first: every fetched reservation goes through
                // TaggedDispatcher for the sync use case, and the resulting completion gates the
                // local read.
                val syncCompletion: Completable = FlatMapCompletion(reservations, TaggedDispatcher(syncUseCase, 9))
                // When the params carry no transaction id, the !! throws NullPointerException
                // inside invoke, before any stream is subscribed.
                val id: Int = transactionId!!
                val repository = getByTransactionId.reservationRepository as ReservationRepositoryImpl
                val predicate = RealmFieldLambda(id, 7)
                val mapper: ReservationRealmToEntityMapper = repository.realmToEntityMapper
                // After the sync, the local ReservationRealm matching the transaction id is read
                // and mapped. firstOrError fails with NoSuchElementException if that stream
                // completes empty, and a found reservation is passed to TaskDispatcher together
                // with the params.
                return FlatMappedSingle(syncCompletion
                    .andThen(repository.entityProviderWrapper.getLocalObject(ReservationRealm::class.java, predicate, mapper))
                    .firstOrError(),
                    TaskDispatcher(useCase, params, 9), 0)
            }
            4 -> {
                val box = x as OptionalValue<*>
                // A stored reservation is returned as is, and the rest of the branch runs only for
                // an empty optional.
                if (box.isPresent()) {
                    return box.get() as Reservation?
                }
                // No stored reservation: build one from the entered data.
                val reservation = Reservation()
                val vrp = target as String?
                val viewState = payload as ReservationHolder
                reservation.vrp = vrp
                val dto: ReservationDto? = viewState.reservationDto
                reservation.setVrpFormat((dto?.vrpFormat).toString())
                reservation.zoneNumber = dto?.zoneNumber
                reservation.start = dto?.start ?: 0L
                // end is start plus the duration converted to milliseconds. For example, start
                // 1,000,000 and 30 minutes give 1,000,000 + 1,800,000 = 2,800,000. A missing DTO
                // or duration adds 0, so end equals start.
                reservation.end = TimeUnit.MINUTES.toMillis(dto?.durationInMinutes?.toLong() ?: 0L) + reservation.start
                return reservation
            }
            5 -> {
                val message = x as QueuedMessage
                val view = target as MessageView
                (view.binding.content as TextView).text = message.text
                val context = payload as Context
                val colorAttr: Int? = null // a queued message has no colour attribute of its own
                // The tint comes from resolving the view's errorBackgroundAttr in the context
                // theme. With resolveRefs true, resolveAttribute follows references, and
                // value.data then holds the colour int.
                val attr = colorAttr ?: view.errorBackgroundAttr
                val value = TypedValue()
                context.theme.resolveAttribute(attr, value, true)
                val color = value.data
                (view.binding.content as TextView).backgroundTintList = ColorStateList.valueOf(color)
                // The view is made visible before the subjects fire. hideSubject then receives the
                // message flags, or DEFAULT_FLAGS when they are null, and pendingSubject receives
                // true.
                view.visibility = View.VISIBLE
                view.hideSubject.onNext(message.flags ?: MessageView.DEFAULT_FLAGS)
                view.pendingSubject.onNext(true)
                return Unit
            }
            6 -> {
                val scheduler = target as GetCostSchedulerFirst
                val params = payload as ReservationFormState
                // The cost request runs on the computation scheduler and is observed on the main
                // thread. isNotNull drops null results before they reach the caller.
                val costs = scheduler.getReservationCostUseCase.getReservationCost(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(UiSchedulers.mainThread())
                return FilteredStream(costs, PredicateWrapper(25, CommonLambdas.isNotNull), 0)
            }
            7 -> {
                // x is the header map from the token request. The URL in target must be non-null,
                // or url!! throws NullPointerException.
                val token = x as HashMap<String, Any?>
                val repository = payload as ComParkingRepositoryImpl
                val client = repository.httpClient
                val url = target as String?
                val response = (client as HttpClientImpl).loadJson(0, url!!, token as Map<String, String>, HashMap<String, Any?>(), repository)
                val first = FirstOrErrorSingle(response)
                val handler = JsonEntityMapperFunction(repository, 2)
                return MappedSingle(first, SingleMapAdapter(17, handler), 1)
            }
            8 -> {
                val box = x as OptionalValue<*>
                // A present, non-null email is written into the payload map before requestToken is
                // called, so the map already holds it when the token request starts.
                if (box.isPresent()) {
                    val email = box.get() as String?
                    if (email != null) {
                        (payload as HashMap<String, Any?>)["email"] = email
                    }
                }
                return (target as ComParkingRepositoryImpl).requestToken()
            }
            9 -> {
                val vehicles = x as OptionalValue<*>
                // Present vehicles are stored in the repository cache under the key in target. The
                // optional is returned unchanged either way, so this branch only adds a side step
                // to the stream.
                if (vehicles.isPresent()) {
                    val cache = (payload as LegalEntityRepositoryImpl).legalEntityVehiclesCache
                    val key = target as String?
                    cache.put(key as String, vehicles.get() as ru.galnelio.domain.entity.legalentity.LegalEntityVehicles)
                }
                return vehicles
            }
            // Kinds 10 and 11 share buildPaymentRequest, which tells cost from payment by kind.
            10 -> return buildPaymentRequest(x as Account)
            11 -> return buildPaymentRequest(x as Account)
            12 -> {
                val cities = x as List<*>
                val cityId = target as String?
                val city = cities.firstOrNull { (it as City).cityId == cityId } as City?
                return if (city != null) OptionalValue(city) else OptionalValue.empty<City>()
            }
            13 -> {
                val repository = (target as GetTransactionStateUseCase).comParkingRepository
                val params = payload as TransactionStateParams
                // When params.kind is 4, primaryId becomes the parking id in the path. Any other
                // value uses secondaryId, which is also passed on to the request.
                val parkingId: Int = when (params.kind) {
                    4 -> params.primaryId
                    else -> params.secondaryId
                }
                val secondaryId = params.secondaryId
                val comParking = repository as ComParkingRepositoryImpl
                val path = "commercial-parking-gateway/sdk/api/v1/parking/" + parkingId + "/transaction-state"
                // A fresh token is requested first, and MultiFunction1 then makes the
                // transaction-state call for the path and secondaryId.
                val token = comParking.requestToken()
                val request = MultiFunction1(comParking, path, secondaryId)
                val state: Single<*> = FlatMappedSingle(token, SingleMapAdapter(13, request), 0)
                // A present state is emitted as its value, and an empty one produces no item, so a
                // missing state ends the stream without emitting anything.
                return FlatMappedStream(state.toObservable(), SingleMapAdapter(24, { state: Any? -> if ((state as OptionalValue<*>).isPresent()) Observable.just(state.get()) else Observable.empty<Any?>() }), 1)
            }
            14 -> return fetchEndedTodayPage(x as Int)
            15 -> return switchOnOptional(x as OptionalValue<*>)
            16 -> {
                val info = x as PastReservationInfo
                val useCase = target as GetPastReservationInfoUseCase
                val parkingAllowed = info.parkingAllowed
                val result: Single<*>
                // A cost is fetched only when parking is allowed. Otherwise the result carries the
                // info with no cost.
                if (parkingAllowed) {
                    val suggested = info.suggestedReservation
                    // A suggested reservation overwrites duration and start on the payload form
                    // state itself. The change therefore outlives this call and is part of the
                    // cost request below.
                    if (suggested != null) {
                        val params = payload as ReservationFormState
                        params.duration = suggested.duration
                        params.start = suggested.start
                    }
                    val params = payload as ReservationFormState
                    val costs = useCase.getReservationCostUseCase.getReservationCost(params)
                    val filtered = FilteredStream(costs, PredicateAdapter(5, ResponseMapper2.MAPPER_24), 0)
                    val mapped = MappedStream(filtered, MapFunctionAdapter(14, ResponseMapper2.MAPPER_25), 1)
                    // Each cost that passes MAPPER_24 and MAPPER_25 is paired with the same info,
                    // and only the first one is kept.
                    val withInfo = MappedStream(mapped, MapFunctionAdapter(15, { cost: Any? -> PastReservationCost(cost as ru.galnelio.domain.entity.reservation.Cost, info) }), 1)
                    result = FirstOrErrorSingle(withInfo)
                } else {
                    result = Single.just(PastReservationCost(pastReservationInfo = info))
                }
                return result
            }
            17 -> {
                val duration = x as Int
                val result: Single<*>
                // A zero duration skips the network and yields the duration with a null cost.
                if (duration != 0) {
                    val updateCostUseCase: UpdateReservationCostUseCase =
                        (target as GetReservationEndedTodayDurationAndNewCostUseCase).updateReservationCostUseCase
                    val params = payload as ReservationParams2
                    val param = UpdateReservationParam(
                        params.reservationId,
                        duration,
                        params.zoneNumber,
                        params.startTime,
                        params.vrp,
                        params.vehicleType.toString()
                    )
                    val reservationId = param.reservationId
                    val paramDuration = param.duration
                    val zoneNumber = param.zoneNumber
                    val start = param.start
                    val vrp = param.vrp
                    val vehicleType = param.vehicleType
                    val repository = updateCostUseCase.reservationRepository as ComponentHolder5
                    val wrapper = repository.entityProviderWrapper
                    // Example: reservationId 5, duration 60, zone 101, start 1000 and vrp "A 1"
                    // give
                    // updatecost?reservationId=5&duration=60&zoneNumber=101&start=1000&vrp=A%201.
                    // Only vrp is URI-encoded.
                    val url = wrapper.baseUrl + "accounts/me/reservations/updatecost" + "?" + "reservationId=" +
                            reservationId.toString() + "&duration=" + paramDuration.toString() + "&zoneNumber=" +
                            zoneNumber + "&start=" + start.toString() + "&vrp=" + Uri.encode(vrp)
                    // The vehicleType parameter is appended only when vehicleType is non-null.
                    val fullUrl = if (vehicleType != null) url + "&vehicleType=" + vehicleType else url
                    val costs = wrapper.getRemoteObject(
                        RemoteRequest.Builder<UpdatedCostEntity>(fullUrl, 0)
                            .resultHandler(ObjectResultHandler(UpdatedCostEntity::class.java))
                            .mapper(repository.updatedCostMapper).build()
                    )
                    val filtered = FilteredStream(costs, PredicateAdapter(7, ResponseMapper2.MAPPER_28), 0)
                    val mapped = MappedStream(filtered, MapFunctionAdapter(18, ResponseMapper2.MAPPER_29), 1)
                    val first = FirstOrErrorSingle(mapped)
                    // The requested duration is attached to the first updated cost that passes
                    // MAPPER_28 and MAPPER_29.
                    val mapper = { cost: Any? -> DurationAndNewCost(duration, cost as ru.galnelio.domain.entity.reservation.UpdatedCost?) }
                    result = MappedSingle(first, MapFunctionAdapter(19, mapper), 0)
                } else {
                    result = Single.just(DurationAndNewCost(duration, null))
                }
                return result
            }
            // Kinds 18 and 20 share updateAccountBalance, which picks the use case by kind.
            18 -> return updateAccountBalance(x as OptionalValue<*>)
            19 -> return switchOnOptional(x as OptionalValue<*>)
            20 -> return updateAccountBalance(x as OptionalValue<*>)
            // The request is ChangePasswordUseCase.confirmRestore (moved there with its lines).
            21 -> return (target as ChangePasswordUseCase).confirmRestore(x as String, payload as ConfirmRestoreParams)
            22 -> {
                val city = x as City
                val useCase = target as SearchPoiUseCase
                val needCheck = useCase.isNeedCheckPoiFlag
                val result: Observable<*>
                // The condition reduces to needCheck && !isPoiEnabled. Only in that case is the
                // search skipped and an optional with an empty list emitted. With needCheck off,
                // the search always runs.
                if (needCheck && (!needCheck || !city.features.map.isPoiEnabled)) {
                    result = Observable.just(OptionalValue(ArrayList<Any>()))
                } else {
                    val params = payload as SearchPoiParams
                    val query = params.query as String?
                    val boundary = params.boundary as Boundary?
                    val repository = useCase.searchPoiRepository as SearchPoiRepositoryImpl
                    // The search is built from the repository, boundary and query, and started
                    // through DeferredStream.
                    val callable = PoiSearchCallable(repository, boundary, query, 15)
                    result = DeferredStream(callable, 2)
                }
                return result
            }
            23 -> {
                val info = x as LastRequestedPinCodeInfo
                val useCase = target as RequestAuthPinCodeUseCase
                val params = payload as RequestAuthPinCodeParams
                val attemptsCount = useCase.getCountRequestAttemptsUseCase.getCountRequestAttempts()
                val firstInDayUseCase: GetFirstInDayRequestTimeUseCase = useCase.getFirstInDayRequestTimeUseCase
                val firstInDayTime = firstInDayUseCase.getFirstInDayRequestTime()
                val timeProvider = useCase.timeManager
                // 86,400,000 ms is 24 hours and 60,000 ms is one minute. Both intervals are
                // measured against stored request times using the time manager's clock.
                val isNewDay = timeProvider.getCurrentTime() - firstInDayTime > 86400000L
                val isMinutePassed = timeProvider.getCurrentTime() - info.requestTime > 60000L
                // Time left until a new pin code may be requested.
                var result: Single<*> =
                    Single.just(60000L - (timeProvider.getCurrentTime() - info.requestTime))
                val dayTimeout =
                    Single.just(86400000L - (timeProvider.getCurrentTime() - firstInDayUseCase.getFirstInDayRequestTime()))
                // Once a minute has passed or three attempts are used up, the day decides. In a
                // new day, the first-request time is set to now and attempts are reset to 0 before
                // requesting, even if the minute has not passed. Within the same day, a request is
                // made only while fewer than three attempts exist. Otherwise the remaining day
                // wait is returned.
                if (isMinutePassed || attemptsCount >= 3) {
                    if (isNewDay) {
                        val now: Long = timeProvider.getCurrentTime()
                        val updateFirstInDay: Completable =
                            useCase.updateFirstInDayRequestTimeUseCase.buildUseCase(now)
                        val attempts: Int = 0
                        val resetAttempts = useCase.updateCountRequestAttemptsUseCase.buildUseCase(attempts)
                        val completion = updateFirstInDay.andThen(resetAttempts)
                        result = useCase.requestPinCode(completion, params, 0)
                    } else if (attemptsCount < 3) {
                        result = useCase.requestPinCode(Completable.complete(), params, attemptsCount)
                    } else {
                        // Example: three attempts and a first request 36,000,000 ms ago give
                        // 86,400,000 - 36,000,000 = 50,400,000 ms to wait.
                        result = dayTimeout
                    }
                }
                return result
            }
            24 -> {
                val oldParkings = x as Map<*, *>
                val useCase = target as CleanParkingUseCase
                val cleanUseCase: CleanParkingParkOutAllUseCase = useCase.cleanParkingParkOutAllUseCase
                val cleanRepository = cleanUseCase.parkingRepository as ParkingRepositoryImpl
                // Park-out data is cleaned first. The parking fetch below runs only after that
                // completes, through andThen.
                val cleanParkOut: Completable = SourceCompletion(CleanParkOutAction(cleanRepository), 1)
                val params = payload as ParkingListParams
                val fieldsUseCase: SyncFieldsAndGetLocalParkingByIdsUseCase = useCase.syncFieldsAndGetLocalParkingByIdsUseCase
                // The limit equals the number of requested ids and offset is fixed at 0, so a
                // single page covers all of them.
                val limit = params.parkingIds.size
                val repository = fieldsUseCase.parkingRepository as ParkingRepositoryImpl
                val language = (repository.preferences as TokenProvider).getLanguage()
                val fields = params.fields
                val fieldsParam = TextUtils.join(",", fields)
                val store = repository.localDataStoreProvider.get() as ParkingLocalDataStore
                val wrapper = repository.dataProvider
                val url = wrapper.baseUrl + "parkings?lang=" + language + "&offset=" + 0 + "&limit=" +
                        limit + "&fields=" + fieldsParam
                val ids = params.parkingIds
                // Example: fields id,name and ids 3 and 7 give
                // parkings?lang=<language>&offset=0&limit=2&fields=id,name&ids=3,7. An empty id
                // list leaves ids out.
                val fullUrl = if (ids != null && ids.size > 0) url + "&ids=" + TextUtils.join(",", ids) else url
                // The local store is set up before the request is built: session -1, the params'
                // city, and the fields as its selectedIds. The request then carries the store
                // through localDataStore.
                store.sessionId = -1L
                store.cityId = params.cityId
                store.selectedIds = fields
                val remoteList = wrapper.getRemoteList(
                    RemoteRequest.Builder<ParkingCommon>(fullUrl, 0).entityPathRemote("parkings")
                        .entityPathLocal("parkings").resultHandler(ListResultHandler(ParkingCommon::class.java))
                        .localDataStore(store).mapper(repository.commonToEntityMapper).build()
                )
                val filtered = FilteredStream(remoteList, PredicateAdapter(18, ParkingLambdas.parkingsFilter), 0)
                val mapped = MappedStream(filtered, ParkingFunctionAdapter(27, ParkingLambdas.parkingsMapper), 1)
                val mappedList = MappedStream(mapped, ParkingFunctionAdapter(28, ParkingLambdas.parkingsListMapper), 1)
                val first = FirstOrErrorSingle(mappedList)
                val saver = CapturingFunction(fieldsUseCase, 25)
                // The remote list is filtered and mapped twice. Its first item is saved through a
                // CapturingFunction holding the fields use case, and the first saved result is
                // taken.
                val saved = FlatMappedStream(first, ParkingFunctionAdapter(29, saver), 1)
                val syncedParkings = FirstOrErrorSingle(saved)
                val afterClean = cleanParkOut.andThen(syncedParkings)
                val synced = MappedSingle(afterClean, SyncFunctionAdapter(8, ParkingLambdas.syncedMapper), 1)
                // The synced parkings are finally combined with the old parking map from x,
                // through a CapturingFunction that holds that map.
                val merger = CapturingFunction(oldParkings, 26)
                return MappedSingle(synced, SyncFunctionAdapter(9, merger), 1)
            }
            25 -> {
                val config = x as OptionalValue<*>
                val useCase = target as CleanParkingUseCase
                val parkings = payload as List<Parking>
                // authorizedCity is read once and used for every parking.
                val authorizedCity = useCase.cityLocalRepository.authorizedCity
                val mapItems = parkings.map { parking ->
                    val nearSocialObject: Boolean
                    // nearSocialObject is true only when the city feature is enabled and the
                    // parking's zone exists and is marked as near social objects.
                    if (authorizedCity.features.nearSocialObjects.isEnabled) {
                        val zone: Zone? = parking.zone
                        nearSocialObject = zone != null && zone.nearSocialObjects
                    } else {
                        nearSocialObject = false
                    }
                    val item = MapItem(parking, parking.zoneType, parking.minPrice, parking.maxPrice, nearSocialObject)
                    // An empty config gives a null strategy. resolveFreeSpacesState receives it
                    // along with the item's free-space percentage and blocked flag.
                    val strategy: MapOccupancyColorsStrategy? =
                        if (config.isEmpty()) null else (config.get() as Config).mapOccupancyColorsStrategy
                    item.freeSpacesState =
                        OccupancyStates.resolveFreeSpacesState(item.percentFreeSpaces, item.blocked, strategy)
                    item
                }
                // Returns a Pair of the map items and the original parkings, in the same order.
                return mapItems to parkings
            }
            // Kind 26 reaches the reservations branch of fetchEndedTodayPage, while kind 14
            // reaches the fines branch.
            26 -> return fetchEndedTodayPage(x as Int)
            // Kind 27 deletes legal-entity drivers, and kind 28 runs the map-object sync.
            27 -> return deleteOrSyncByIds(x as List<*>)
            28 -> return deleteOrSyncByIds(x as List<*>)
            else -> return switchOnOptional(x as OptionalValue<*>)
        }
    }
}
