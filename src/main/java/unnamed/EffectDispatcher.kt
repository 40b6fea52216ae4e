/*
 * Routes a two-argument effect call to one of many reactive pipelines, chosen by the caseId fixed
 * at construction. Each instance carries two captured dependencies, first and second, and each
 * case casts them to the use case, scheduler, context or router it needs. invoke takes the current
 * state as p1 and the action or value as p2. Cases that share a shape go through helper methods
 * such as accountCityEffect, vehicleEffect or signInEffect, which switch on caseId a second time.
 * Most cases return an RxJava Observable or Single for the caller to subscribe to, while cases 3,
 * 13 and 27 act at once and return the insets or Unit.
 */
package unnamed

import android.content.Context
import android.view.WindowInsets
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

import com.yandex.mapkit.map.VisibleRegion

import io.reactivex.schedulers.Schedulers

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import kotlin.Unit
import kotlin.jvm.internal.Lambda

import ru.garrotor.fedfeaturemap.map.internal.presentation.view.MapFragment
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.domain.GetMapLiteItemUseCase
import ru.garrotor.fedfeaturepaymentcomparking.paymentcomparking.internal.presentation.util.DimensionUtil
import ru.garrotor.fedfeaturepaymenthistory.emailreport.internal.domain.SendReportPaymentHistoryOnEmailUseCase
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationInfoTextMapper
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.view.ui.PastReservationNotAllowedReasonTextMapper
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.data.repositoryimpl.payment.PaymentRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.config.city.Urls
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionOutUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentPayUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentStartFlowUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.city.GetLastRemoteCityUseCase
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.geojson.UpdateGeoJsonUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase
import ru.galnelio.domain.usecase.mapitem.ClearMapCacheUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.mapitem.GetMapBoundsUseCase
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.news.GetNewsByIdUseCase
import ru.galnelio.domain.usecase.news.MarkNewsReadUseCase
import ru.galnelio.domain.usecase.parking.GetGatedParkingCostUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.restorepassword.ChangePasswordUseCase
import ru.galnelio.domain.usecase.restorepassword.GetConfirmSaltUseCase
import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

/**
 * first and second are untyped, so each case depends on the caller pairing a caseId with
 * dependencies of the matching types. A mismatch is not caught at construction; it only fails with
 * a cast exception when invoke runs that case.
 */
class EffectDispatcher(
    val first: Any?,
    val second: Any?,
    val caseId: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Serves cases 9 and 10 and reads neither state nor action. Case 9 joins the local accounts
     * with the legal-entity drivers loaded for them, and any other caseId saves the authorized
     * city and then maps the result to a city selection.
     */
    fun accountCityEffect(state: MenuState, action: AccountState): Observable<*> {
        return when (caseId) {
            9 -> {
                val getAccountLocalUseCase = first as GetAccountLocalUseCase
                val accountSource = getAccountLocalUseCase.buildUseCaseObservable()
                // Each account result is passed through accountMapper before it is paired with the
                // drivers in the combine step below.
                val accounts = ObservableMap(accountSource, FunctionWrapper(18, AccountResultMapper.accountMapper), 1)
                // The account use case is built a second time so the drivers chain has its own
                // source, separate from the accounts stream; its accounts go to the drivers loader.
                val driverIdsSource = getAccountLocalUseCase.buildUseCaseObservable()
                val driverIds = ObservableMap(driverIdsSource, FunctionWrapper(19, AccountResultMapper.accountMapper), 1)
                val driversLoader = AccountLegalEntityDriversMapper(second as GetLegalEntityDriversByIdsLocalUseCase, 0)
                // Each value mapped from driverIds is handed to driversLoader, and the streams it
                // returns feed the drivers side of the combine.
                val drivers = ObservableFlatMapping(driverIds, FunctionWrapper(20, driversLoader), 1)
                // combineLatest emits nothing until accounts and drivers have each emitted once.
                // After that, every new value from either side is paired with the latest value
                // from the other. The work is subscribed on the io scheduler and delivered on the
                // main thread.
                Observable.combineLatest(accounts, drivers, BiFunctionWrapper(MenuCombiners.accountWithDrivers, 23))
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
            }
            else -> {
                val saveLastAuthorizedCityIdUseCase = first as SaveLastAuthorizedCityIdUseCase
                // The authorized city is fetched now, while the effect is being built, so the save
                // step uses this value even if the subscription happens later.
                val city = (second as GetAuthorizedCityUseCase).execute()
                val saveAction = PairLambda(saveLastAuthorizedCityIdUseCase, city, 25)
                val saveCompletable = ActionCompletable(saveAction, 3)
                val saved = SingleConversion(saveCompletable, StaticCallable(6), null, 0)
                val selection = ObservableFlatMapping(saved, FunctionWrapper(26, MenuLambdas.citySelectionMapper), 1)
                // Unlike case 9, this branch applies no io scheduler. Only delivery is moved to
                // the main thread.
                RxSchedulerExtensions.observeOn(selection, MainThreadSchedulers.mainThread())
            }
        }
    }

    /**
     * Serves cases 22 and 23. Case 22 resolves the starting vehicle from the account context, and
     * any other caseId reacts to a VrpSetAction by looking up the vehicle for its vrp, then adding
     * the default flag.
     */
    fun vehicleEffect(state: ReservationState, action: ActionBase): Observable<*> {
        return when (caseId) {
            22 -> {
                val contexts = (first as GetAccountContextWithLastContextUseCase).buildUseCaseObservable()
                val mappedContexts = ObservableMap(contexts, FunctionBridge(22, SwitchLambda.INITIAL_VEHICLE_VALUE), 1)
                val vehicleLoader = VehicleVrpMapper(second as GetVehicleWithDefaultFlagByVrpLocalUseCase, 1)
                // take(1) keeps only the first vehicle result and then completes. Later
                // account-context emissions therefore do not change the vehicle chosen here.
                val vehicles = ObservableFlatMapping(mappedContexts, FunctionBridge(23, vehicleLoader), 1).take(1)
                ObservableMap(vehicles, FunctionBridge(24, SwitchLambda.DEFAULT_VEHICLE_STATE), 1)
            }
            else -> {
                // For any caseId other than 22 the action must be a VrpSetAction, otherwise the
                // cast fails.
                val selectedAction = action as VrpSetAction
                val localVehicle = (first as GetVehicleByVrpLocalUseCase).buildUseCase(selectedAction.vrp).toObservable()
                // Local lookups without a value are dropped here. A vrp with no stored vehicle
                // therefore ends without emitting any state.
                val filtered = ObservableFilter(localVehicle, FunctionAdapter(3, OptionalLambdas.hasValue), 0)
                val vehicleMapped = ObservableMap(filtered, FunctionBridge(27, SwitchLambda.EXTRACTED_VEHICLE), 1)
                val vehicleLoader = VehicleVrpMapper(second as GetVehicleWithDefaultFlagByVrpLocalUseCase, 2)
                val withDefaultFlag = ObservableFlatMapping(vehicleMapped, FunctionBridge(28, vehicleLoader), 1)
                ObservableMap(withDefaultFlag, FunctionBridge(29, SwitchLambda.FLAGGED_VEHICLE_STATE), 1)
            }
        }
    }

    /**
     * Serves case 28, which loads city settings for the id captured in second, and every other
     * caseId, which requests a PIN code for the phone number and city in the InputPhoneAction.
     */
    fun signInEffect(state: SignInState, action: SignInAction): Single<*> {
        return when (caseId) {
            28 -> {
                val citySettingsUseCase = first as GetCityByIdUseCase
                val cityId = second as String
                val settings = citySettingsUseCase.buildUseCase(cityId)
                // The requested cityId is also bound into the mapper, so the mapped result carries
                // the id that was asked for.
                val mapped = SingleMap(settings, FunctionLink(8, StringLambda(cityId, 6)), 1)
                RxSchedulerExtensions.observeSingleOn(mapped, MainThreadSchedulers.mainThread())
            }
            else -> {
                val inputPhoneAction = action as InputPhoneAction
                val pinRequest = (first as RequestAuthPinCodeUseCase)
                    .buildUseCase(RequestAuthPinCodeParams(inputPhoneAction.phoneNumber, inputPhoneAction.cityId))
                val mapped = SingleMap(pinRequest, FunctionLink(9, ScreenMessageLambda(inputPhoneAction, 23)), 1)
                SingleConversion(mapped, null, inputPhoneAction, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(second as Scheduler)
            }
        }
    }

    /**
     * Serves case 1, which clears the map cache and then refreshes the GeoJSON, and case 2, which
     * handles a HandicappedFilterChanged action and re-emits the current visible region.
     */
    fun mapFilterEffect(state: MapState, action: MapAction): Single<*> {
        return when (caseId) {
            1 -> {
                // With andThen, the GeoJSON update starts only after the cache clear completes. An
                // error while clearing skips the update and reaches the subscriber instead.
                val completable = (first as ClearMapCacheUseCase).buildUseCaseCompletable()
                    .andThen((second as UpdateGeoJsonUseCase).buildUseCase())
                SingleConversion(completable, StaticCallable(3), null, 0)
            }
            else -> {
                val filterChanged = action as HandicappedFilterChanged
                // The state must already hold a visible region, otherwise the !! throws before any
                // stream is built.
                val visibleRegionWithZoom = state.currentVisibleRegionWithZoom!!
                val visibleRegion: VisibleRegion = state.currentVisibleRegionWithZoom.visibleRegion
                // The centre of the visible region becomes the coordinates carried by the update.
                val coordinates: MapCoordinates = VisibleRegionUtils.center(visibleRegion)
                val selection = state.selectedMapObject
                val update = VisibleRegionChange(visibleRegionWithZoom, coordinates, selection, false)
                val result: Single<*>
                if (filterChanged.isEnabled == null) {
                    // Toggle the stored filter, then emit the region update
                    val isEnabled = (first as GetHandicappedFilterUseCase).isHandicappedFilterEnabled()
                    val toggle = (second as SetHandicappedFilterUseCase).buildUseCaseCompletable(HandicappedFilterParams(!isEnabled))
                    result = SingleConversion(toggle, null, update, 0)
                } else {
                    // An explicit isEnabled value skips the store write, and the same region
                    // update is emitted at once.
                    result = Single.just(update)
                }
                result
            }
        }
    }

    /**
     * Serves cases 14, 15 and 16. Each builds a TripleEmitterLambda body from the state and the
     * captured values, wraps it in SingleCreate and applies the same main-thread step. The cases
     * differ only in which values go into the body and in the body's selector number.
     */
    fun paymentComParkingEffect(state: PaymentComParkingState, action: PaymentComParkingAction): Single<*> {
        return when (caseId) {
            14 -> {
                val body = TripleEmitterLambda(state, first as ResourceManager, second as Context, 16)
                val single = SingleCreate(body, 0)
                SingleMainThread.apply("mainThread()", single)
            }
            15 -> {
                val body = TripleEmitterLambda(state, first as Context, second as DimensionUtil, 17)
                val single = SingleCreate(body, 0)
                SingleMainThread.apply("mainThread()", single)
            }
            else -> {
                val body = TripleEmitterLambda(first as AnalyticsComPaymentPayUseCase, state, second as String, 18)
                val single = SingleCreate(body, 0)
                SingleMainThread.apply("mainThread()", single)
            }
        }
    }

    /**
     * Serves cases 18 and 19. In both, subscribeOn starts the emitter body on the main thread, so
     * the body may touch UI objects such as the gated-parking output.
     */
    fun gatedParkingEffect(state: ActionMarker2, action: ActionEvent): Single<*> {
        return when (caseId) {
            18 -> {
                val body = TripleEmitterLambda(state, first as ResourceManager, second as PaymentGatedParkingOutput, 19)
                SingleCreate(body, 0).subscribeOn(MainThreadSchedulers.mainThread())
            }
            else -> {
                val body = TripleEmitterLambda(first as PaymentGatedParkingOutput, second as String, state, 20)
                SingleCreate(body, 0).subscribeOn(MainThreadSchedulers.mainThread())
            }
        }
    }

    /**
     * p1 is cast to the screen state and p2 to the action or value for the chosen case. A caseId
     * above 28, or one not listed, falls to the else branch and so to signInEffect, which then
     * takes its PIN-request path.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val mapAction = p2 as MapAction
                val result: Observable<*>
                // Only the ParkingSelected, ReservationSelected, ParkomatSelected and
                // TerminalSelected actions open a map item, and every other action falls to the
                // final branch.
                if (mapAction is MapAction.ParkingSelected) {
                    val getParkingByIdUseCase = first as GetParkingByIdUseCase
                    val parkingId = mapAction.id
                    val parkings = getParkingByIdUseCase.getParkingById(parkingId)
                    val filtered = ObservableFilter(parkings, FunctionDelegate(1, MapItemLambdas.parkingResultFilter), 0)
                    // After the filter, take(1) keeps only the first matching parking result for
                    // the selected id, then completes.
                    val firstParking = ObservableMap(filtered, FunctionAdapter(26, MapItemLambdas.parkingResultMapper), 1).take(1)
                    // The main-thread step comes before the last filter and map, so those run on
                    // the main thread.
                    val observed = RxSchedulerExtensions.observeOn(firstParking, MainThreadSchedulers.mainThread())
                    val present = ObservableFilter(observed, FunctionDelegate(2, MapItemLambdas.parkingFilter), 0)
                    // The parkingId is bound into the final mapper, so the emitted value keeps the
                    // id that was selected.
                    result = ObservableMap(present, FunctionAdapter(27, ParkingLambda(parkingId, 1)), 1)
                } else if (mapAction is MapAction.ReservationSelected) {
                    val getReservationLocalByIdUseCase = second as GetReservationLocalByIdUseCase
                    val getParkingByIdUseCase = first as GetParkingByIdUseCase
                    val reservationId = mapAction.id
                    // The reservation is read from local storage first, and its parking is then
                    // looked up through getParkingByIdUseCase. Each stage is filtered and cut to
                    // its first result with take(1).
                    val reservations = getReservationLocalByIdUseCase.getReservationLocalById(reservationId)
                    val filtered = ObservableFilter(reservations, FunctionDelegate(3, MapItemLambdas.reservationResultFilter), 0)
                    val firstReservation = ObservableMap(filtered, FunctionAdapter(28, MapItemLambdas.reservationResultMapper), 1).take(1)
                    val observed = RxSchedulerExtensions.observeOn(firstReservation, MainThreadSchedulers.mainThread())
                    val present = ObservableFilter(observed, FunctionDelegate(4, MapItemLambdas.reservationFilter), 0)
                    val parkingLoader = ParkingLookupLambda(getParkingByIdUseCase, 0)
                    // Each reservation that passes the filter starts a parking lookup through
                    // ParkingLookupLambda.
                    val parkings = ObservableFlatMapping(present, FunctionAdapter(29, parkingLoader), 1)
                    val parkingsFiltered = ObservableFilter(parkings, FunctionDelegate(5, MapItemLambdas.reservationParkingResultFilter), 0)
                    val firstParking = ObservableMap(parkingsFiltered, FunctionForwarder(0, MapItemLambdas.reservationParkingResultMapper), 1).take(1)
                    val parkingObserved = RxSchedulerExtensions.observeOn(firstParking, MainThreadSchedulers.mainThread())
                    val parkingPresent = ObservableFilter(parkingObserved, FunctionDelegate(6, MapItemLambdas.reservationParkingFilter), 0)
                    // The reservationId, not the parking id, is bound into the final mapper.
                    result = ObservableMap(parkingPresent, FunctionForwarder(1, ParkingLambda(reservationId, 2)), 1)
                } else if (mapAction is MapAction.ParkomatSelected) {
                    // Parkomats and terminals share MapItemOpener and differ only in the
                    // MapItemType passed.
                    result = MapItemOpener.open(mapAction.id, mapAction.coordinates, MapItemType.PARKOMAT)
                } else if (mapAction is MapAction.TerminalSelected) {
                    result = MapItemOpener.open(mapAction.id, mapAction.coordinates, MapItemType.TERMINAL)
                } else {
                    // Any other action still yields exactly one MapAction.None, so the caller
                    // always receives an emission.
                    result = Observable.just(MapAction.None)
                }
                result
            }
            1 -> mapFilterEffect(p1 as MapState, p2 as MapAction)
            2 -> mapFilterEffect(p1 as MapState, p2 as MapAction)
            3 -> {
                val windowInsets = p2 as WindowInsetsCompat
                val insets: WindowInsets? = windowInsets.toWindowInsets()
                val systemInsets = if (insets != null) {
                    WindowInsetsCompat.toWindowInsetsCompat(insets, null).getInsets(7)
                } else {
                    null
                }
                // When the platform insets or the converted insets are missing, the top inset
                // counts as 0.
                val systemTop = if (systemInsets != null) systemInsets.top else 0
                // The view of the map screen that takes the top inset: its controls' container.
                val framework = (first as MapFragment).binding?.controlContainer
                // If the binding is gone, for example after the view is destroyed, no margin
                // changes, but the insets are still returned.
                if (framework != null) {
                    val fixedTopInset = (second as MapState).fixedTopInset
                    // A non-zero fixedTopInset overrides the system value, so a system top of 63
                    // px gives a margin of 63 only while fixedTopInset is 0.
                    val top = if (fixedTopInset != 0) fixedTopInset else systemTop
                    // As MapFragment places it: the top inset as its top margin.
                    framework.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = top }
                }
                // The insets are returned unchanged, whether or not a margin was set.
                windowInsets
            }
            4 -> {
                // The camera move's region, the items and the selection are the light map's state
                // (MapStateReducer keeps the moved region; the state holds one item list).
                val moveAction = p1 as MapLiteState
                val visibleRegionWithZoom = moveAction.currentVisibleRegionWithZoom as VisibleRegionWithZoom
                val currentItems = moveAction.mapItems
                val previousItems = moveAction.mapItems
                val selection = moveAction.selectedMapObject
                // selectedId is null when nothing is selected, and that null is passed to both
                // mappers below.
                val selectedId: Int? = if (selection != null) selection.selectedMapObjectId else null
                val getMapBoundsUseCase = first as GetMapBoundsUseCase
                val getMapLiteItemUseCase = second as GetMapLiteItemUseCase
                val regionSource = ObservableFromCallable(RegionLambda(visibleRegionWithZoom, 1))
                val boundsLoader = BoundsUseCaseLambda(getMapBoundsUseCase, 1)
                // Bounds are computed on the computation scheduler. Kind 1 of ObservableCombiner is
                // its flatMap.
                val bounds = ObservableCombiner(1, regionSource, FunctionForwarder(23, boundsLoader), false)
                    .subscribeOn(Schedulers.computation())
                // Each computed bounds value is mapped to an update that carries the region, the
                // item lists and the selected id.
                val updateMapper = MoveUpdateLambda(visibleRegionWithZoom, currentItems, previousItems, selectedId, 1)
                val updates = ObservableMap(bounds, FunctionForwarder(24, updateMapper), 1)
                // Each update then starts a stream built with getMapLiteItemUseCase and the
                // selected id.
                ObservableFlatMapping(updates, FunctionForwarder(25, MultiActionLambda(getMapLiteItemUseCase, selectedId, 3)), 1)
            }
            5 -> {
                // Each account context is turned into a title through the ResourceManager, and the
                // titles are delivered on the main thread.
                val contexts = (first as GetAccountContextWithLastContextUseCase).buildUseCaseObservable()
                val titleMapper = ResourceLambda(second as ResourceManager, 1)
                val titles = ObservableMap(contexts, FunctionDelegate(11, titleMapper), 1)
                ObservableMainThread.apply("mainThread()", titles)
            }
            6 -> {
                val state = p1 as SelectedParkingState
                val action = p2 as AdapterItemClickListenerAction
                val controller = first as ParkingMap
                val startFlowUseCase = second as AnalyticsComPaymentStartFlowUseCase
                // The body gets the clicked-item action, the parking map controller, the state and
                // the analytics use case. No scheduler is applied here.
                val body = QuadEmitterLambda(6, action, controller, state, startFlowUseCase)
                SingleCreate(body, 0)
            }
            7 -> {
                val editVehicleAction = p2 as SelectedParkingLiteEffect
                // The parking is fetched remotely by the id carried in the effect, and empty
                // results are dropped.
                val parking = (first as GetParkingByIdRemoteUseCase).getParkingById(editVehicleAction.parkingId)
                val parkingFiltered = ObservableFilter(parking, FunctionDelegate(27, OptionalLambdas.hasValue), 0)
                val parkingMapped = ObservableMap(parkingFiltered, FunctionRelay(6, OptionalLambdas.getValue), 1)
                val config = (second as GetConfigLocalUseCase).getConfigLocal()
                val configFiltered = ObservableFilter(config, FunctionDelegate(28, OptionalLambdas.hasValue), 0)
                // Only the config is cut to its first value. Each later parking emission is
                // combined again with that same config.
                val configMapped = ObservableMap(configFiltered, FunctionRelay(7, OptionalLambdas.getValue), 1).take(1)
                Observable.combineLatest(
                    parkingMapped,
                    configMapped,
                    BiFunctionWrapper(ParkingDetailsCombiners.parkingWithConfig, 22)
                )
            }
            8 -> {
                val action = p2 as ReservationAction
                val result: Observable<*>
                // Only ReservationDataLoaded starts a ticker, and any other reservation action
                // yields a single EmptyOutcome.
                if (action is ReservationDataLoaded) {
                    // Seconds left until the reservation ends, counted down by the ticker
                    val secondsLeft = AtomicLong()
                    val end = action.reservation.end
                    val timeManager = first as TimeManager
                    val timeManagerImpl = timeManager as TimeManagerImpl
                    val millisLeft = end - timeManagerImpl.currentTimeMillis()
                    val millisInSecond = 1000L
                    // With 2500 ms left, seconds is 2 + 1 = 3. The leftover 500 ms makes the
                    // stored value 4. With -500 ms, truncating division gives 0 + 1 = 1, and the
                    // negative remainder leaves it at 1.
                    val seconds = millisLeft / millisInSecond + 1L
                    secondsLeft.set(
                        if ((action.reservation.end - timeManagerImpl.currentTimeMillis()) % millisInSecond > 0L) seconds + 1L else seconds
                    )
                    // interval emits its first tick one second after subscription and keeps
                    // ticking. The filter, which shares secondsLeft, decides which ticks reach the
                    // mapper.
                    val ticks = Observable.interval(1L, TimeUnit.SECONDS)
                    val counting = ticks.filter(FunctionProxy(14, UiDispatchLambda(secondsLeft, 29)))
                    val tickMapper = MultiActionLambda(action, timeManager, 10)
                    result = ObservableMap(counting, FunctionWrapper(15, tickMapper), 1)
                } else {
                    result = Observable.just(EmptyOutcome)
                }
                // The scheduler captured in second applies to both branches, the ticker and the
                // single EmptyOutcome.
                RxSchedulerExtensions.scheduleOn(result, second as Scheduler)
            }
            9 -> accountCityEffect(p1 as MenuState, p2 as AccountState)
            10 -> accountCityEffect(p1 as MenuState, p2 as AccountState)
            11 -> {
                val newsEvent = p2 as GetNewsEvent
                val getNewsByIdUseCase = first as GetNewsByIdUseCase
                val newsId = newsEvent.newsId
                // The news is read straight from the repository's data provider, so the use case
                // must hold a NewsRepositoryImpl or the cast fails.
                val repository = getNewsByIdUseCase.newsRepository as NewsRepositoryImpl
                val query = RealmFieldLambda(newsId, 3)
                val localObject = repository.dataProvider.getLocalObject(NewsRealm::class.java, query, repository.realmToEntityMapper)
                // Only the first stored object is taken, and an id with no stored news ends empty
                // at the filter below.
                val firstNews = FirstElementStream(localObject, 0)
                val filtered = MaybeFilter(firstNews, FunctionProxy(18, NewsLambdas.newsFilter), 1)
                val mapped = MaybeMap(filtered, FunctionProxy(27, NewsLambdas.newsMapper), 0)
                val markRead = ScreenMessageLambda(second as MarkNewsReadUseCase, 1)
                // Only news that passes the filter and is mapped reaches MarkNewsReadUseCase, so a
                // missing item is never marked as read.
                val marked = MaybeFlatMap(mapped, FunctionWrapper(28, markRead), 0)
                SingleMap(marked, FunctionProxy(29, NewsLambdas.readResultMapper), 1).toObservable()
            }
            12 -> {
                val sessionInfo = first as ComParkingSessionInfoOutput
                val sessionOutUseCase = second as AnalyticsComParkingSessionOutUseCase
                // The body is built from the session info and the analytics use case, with no
                // scheduler applied.
                val body = PairEmitterLambda(sessionInfo, sessionOutUseCase, 6)
                SingleCreate(body, 0)
            }
            13 -> {
                // The payment screen's state with a failed info request (EXIT_BY_INVALID_RESPONSE).
                val errorState = p1 as PaymentComParkingState
                val errorText = errorState.userMessage ?: ""
                // An empty error text shows no toast, but the screen is left in either case.
                if (errorText.length > 0) {
                    // The toast needs first to be a Context, and it is shown at once while invoke
                    // runs.
                    Toast.makeText(first as Context, errorText, Toast.LENGTH_SHORT).show()
                }
                ((second as ComParkingPresenter) as ComParkingRouterPresenter).router.exit()
                // The effect works only through the toast and the router, so the caller receives
                // Unit.
                Unit
            }
            14 -> paymentComParkingEffect(p1 as PaymentComParkingState, p2 as PaymentComParkingAction)
            15 -> paymentComParkingEffect(p1 as PaymentComParkingState, p2 as PaymentComParkingAction)
            16 -> paymentComParkingEffect(p1 as PaymentComParkingState, p2 as PaymentComParkingAction)
            17 -> {
                // The gated-parking id comes from second, and the cost result is mapped and
                // delivered on the main thread.
                val params = GatedParkingCostParams()
                params.parkingId = second as String
                val cost = (first as GetGatedParkingCostUseCase).buildUseCase(params)
                val mapped = ObservableMap(cost, FunctionAdapterBase(14, ParkingFunction.FUNCTION_19), 1)
                ObservableMainThread.apply("mainThread()", mapped)
            }
            18 -> gatedParkingEffect(p1 as ActionMarker2, p2 as ActionEvent)
            19 -> gatedParkingEffect(p1 as ActionMarker2, p2 as ActionEvent)
            20 -> {
                val sendAction = p2 as SendEmailReportAction
                // The report's dates and e-mail, read back below as start, end and email.
                val params = Triple(sendAction.startDate, sendAction.endDate, sendAction.email)
                val useCase = first as SendReportPaymentHistoryOnEmailUseCase
                // Both dates must be non-null Dates, while the e-mail may be null.
                val startDate = params.first as Date
                val endDate = params.second as Date
                val email = params.third as String?
                val repository = useCase.repository as PaymentRepositoryImpl
                val remoteDataProvider = repository.remoteDataProvider
                // The path is added directly to baseUrl, so baseUrl must end with a slash for the
                // address to be well formed.
                val url = remoteDataProvider.baseUrl + "accounts/me/payments/email"
                // Dates are written as a two-digit day and month and a four-digit year, separated
                // by dots, in the device's default time zone.
                val format: DateFormat = SimpleDateFormat("dd.MM.yyyy")
                val map = HashMap<String, Any>()
                map["end"] = format.format(endDate)
                map["start"] = format.format(startDate)
                // A null e-mail is left out of the parameters, so the request then carries only
                // start and end.
                if (email != null) {
                    map["email"] = email
                }
                val request = remoteDataProvider.executeRequest(
                    RemoteRequest.Builder<Any>(url, 2)
                        .localDataStore(repository.localDataStore)
                        .mapper(repository.mapper)
                        .params(map)
                        .build()
                )
                // The response values are discarded, and only completion or an error matters.
                val completable = IgnoreElementsCompletable(request)
                val observed = RxSchedulerExtensions.observeCompletableOn(completable, MainThreadSchedulers.mainThread())
                val screenLambda = ViewEventBinder(second as EmailReportObserver, 1)
                // The observer's stream starts only after the request completes on the main
                // thread. A failed request skips it and passes the error on.
                observed.andThen(ObservableCreate(screenLambda, 2))
            }
            21 -> {
                val action = p2 as CreateListPaymentMethodAdapterAction
                // The body builds from the adapter action, the resources and the Callback held in
                // second, and it is subscribed on the main thread.
                val body = TripleEmitterLambda(action, first as ResourceManager, second as Callback, 22)
                val created = ObservableCreate(body, 2)
                RxSchedulerExtensions.scheduleOn(created, MainThreadSchedulers.mainThread())
            }
            22 -> vehicleEffect(p1 as ReservationState, p2 as ActionBase)
            23 -> vehicleEffect(p1 as ReservationState, p2 as ActionBase)
            24 -> {
                val state = p1 as ReservationState
                val infoMapper = first as PastReservationInfoTextMapper
                val reasonMapper = second as PastReservationNotAllowedReasonTextMapper
                // The body receives the reservation state and both past-reservation text mappers.
                val body = TripleEmitterLambda(state, infoMapper, reasonMapper, 25)
                SingleCreate(body, 0)
            }
            25 -> {
                // first may be null, and it goes into the body as it is, together with the
                // settings router.
                val value = first as Int?
                val router = second as PaymentSettingsRouter
                val body = PairEmitterLambda(value, router, 19)
                SingleCreate(body, 0)
            }
            26 -> {
                val action = p2 as RestorePasswordAction
                // The action must be a ChangePasswordAction, otherwise this cast fails before any
                // request is made.
                val changeAction = action as ChangePasswordAction
                val changePasswordUseCase = first as ChangePasswordUseCase
                // The login is the phone number, the confirm code is the PIN, and the password is
                // the new one, all taken from the action.
                val params = ConfirmRestoreParams(login = changeAction.phone, confirmCode = changeAction.pinCode, password = changeAction.newPassword)
                val getConfirmSaltUseCase: GetConfirmSaltUseCase = changePasswordUseCase.getConfirmSaltUseCase
                val authRepository = changePasswordUseCase.authRepository as AuthRepositoryImpl
                // A salt is requested first, through ResponseHandler on the auth repository. The
                // password change starts from each salt value, through ChainedFunction.
                val confirmSalt = SingleCreate(ResponseHandler(authRepository, 2), 0)
                val changeLambda = ChainedFunction(changePasswordUseCase, params, 21)
                val change = ObservableFlatMapping(confirmSalt, FunctionAdapterBase(0, changeLambda), 1)
                // The requests run on the io scheduler, and the navigator mapping below runs on
                // the main thread.
                val scheduled = change.subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread())
                val outputMapper = MultiActionLambda(second as RestorePasswordNavigatorImpl, action, 15)
                // The result is mapped with the navigator held in second and the original action.
                ObservableMap(scheduled, FunctionAdapterBase(27, outputMapper), 1)
            }
            27 -> {
                val cityAction = p2 as CityInfoRequestAction
                val getLastRemoteCityUseCase = first as GetLastRemoteCityUseCase
                val cityId = cityAction.cityId
                // The lookup runs at once, inside invoke, and a missing city gives an empty title
                // and support e-mail rather than an error.
                val lastRemoteCity: City? = getLastRemoteCityUseCase.cityRepository.getLastRemoteCity(cityId)
                val router = second as CityInfoRouter
                val cityTitle = lastRemoteCity?.cityTitle ?: ""
                val urls: Urls? = lastRemoteCity?.urls
                val emailSupport = urls?.emailSupport ?: ""
                val routerImpl = router as CityInfoRouterImpl
                val viewModel = routerImpl.viewModel as CityInfoViewModel
                val showAction = ShowCityInfoAction(cityAction.cityId, cityTitle, emailSupport)
                // The action is dispatched straight to the view model behind the router, so second
                // must be a CityInfoRouterImpl.
                viewModel.actions.dispatch(showAction)
                Unit
            }
            // Case 28 loads city settings, and every other remaining caseId reaches the PIN-code
            // request in signInEffect.
            28 -> signInEffect(p1 as SignInState, p2 as SignInAction)
            else -> signInEffect(p1 as SignInState, p2 as SignInAction)
        }
    }
}

/** The map screen's fixed top inset (case 3): nothing in the map sets one, so the system inset is used. */
private val MapState.fixedTopInset: Int
    get() = 0
