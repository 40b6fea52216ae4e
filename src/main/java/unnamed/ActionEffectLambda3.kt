/*
 * Maps a state and an action to the reactive stream of one screen effect, with caseIndex choosing
 * which effect is built. Each case casts p1 to a screen state, p2 to an action or event, and the
 * four captures to the collaborators that case needs, so one capture field holds a different kind
 * of object from case to case. The cases assemble Observable, Single or Completable chains from
 * use cases and repositories, and some of them also log analytics or push events while invoke
 * itself runs. Cases 0 to 13 are written out, and every other index falls through to the
 * fixed-parking screen state.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import ru.galnelio.domain.entity.mapitem.MapItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import ru.garrotor.featuremain.main.domain.SyncOnForegroundUseCase
import ru.garrotor.featuresearch.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.ChangeEmailUseCase
import ru.garrotor.fedfeaturemap.map.internal.domain.GetMapObjectByBoundsUseCase
import ru.garrotor.fedfeaturemap.map.internal.domain.MapItemToMapElementsConverter
import ru.garrotor.fedfeaturemenu.internal.domain.usecase.GetMenuItemsUseCase
import ru.garrotor.fedfeaturesettings.internal.domain.NotificationSettingsCreateUiUseCase
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import ru.garrotor.fixparking.completedreservation.internal.domain.factories.InfoOfChangesFactoryRedesign
import ru.garrotor.fixparking.completedreservation.internal.domain.usecases.GetInfoOfChangesTypeUseCase
import ru.galnelio.data.mapper.common.StringObjectMapper
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.dataprovider_realm.RemoteRequest
import ru.galnelio.dataprovider_realm.StringResultHandler
import ru.galnelio.domain.clustering.quadtree.Boundary
import ru.galnelio.domain.clustering.quadtree.Point
import ru.galnelio.domain.entity.analytics.ChangingCity
import ru.galnelio.domain.entity.mapitem.MapBounds
import ru.galnelio.domain.usecase.account.ClearOldDataUseCase
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase
import ru.galnelio.domain.usecase.analytics.AnalyticsChangingCityEventUseCase
import ru.galnelio.domain.usecase.city.ClearCityUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.lifecycle.IsFirstForegroundEventUseCase
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.restorepassword.RemoveConfirmSaltUseCase
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByEmailUseCase
import ru.galnelio.domain.usecase.restorepassword.RestorePasswordByPhoneUseCase
import ru.galnelio.domain.usecase.restorepassword.SaveConfirmSaltUseCase
import ru.galnelio.domain.usecase.searchpoi.SearchPoiUseCase
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase
import io.reactivex.Single

// Several effect handlers sharing one class; caseIndex selects the one that runs.
class ActionEffectLambda3(
    val caseIndex: Int,
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The casts carry no checks, so pairing a caseIndex with a state, action or capture of another
     * type throws ClassCastException when invoke runs, before any stream exists. An index outside
     * 0 to 13, negative ones included, does not fail; it builds the fixed-parking state of the
     * else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Foreground sync. The stream is built from the four captured use cases alone; the config
        // and session are only cast.
        0 -> run {
            val config = p1 as StoreConfig
            val session = p2 as StoreSession

            val getAuthorizedCityUseCase = capture1 as GetAuthorizedCityUseCase
            val isRestoredFromBackgroundUseCase = capture2 as IsRestoredFromBackgroundUseCase
            val isFirstForegroundEventUseCase = capture3 as IsFirstForegroundEventUseCase
            val syncOnForegroundUseCase = capture4 as SyncOnForegroundUseCase
            // SyncFlowCallable variant 0 receives the use cases in the capture order 1 to 4, and
            // the callable is handed to DeferredResult instead of being called here.
            val deferred = DeferredResult(
                SyncFlowCallable(
                    0,
                    getAuthorizedCityUseCase,
                    isRestoredFromBackgroundUseCase,
                    isFirstForegroundEventUseCase,
                    syncOnForegroundUseCase
                ),
                0
            )
            // The deferred result is returned with main-thread scheduling applied to it.
            ObservableSchedulers.applyOn(deferred, MainThreadSchedulers.mainThread())
        }

        // Point-of-interest search for the map: query, fallback, unwrap, sort by distance and
        // conversion to UI items, in that order.
        1 -> run {
            val state = p1 as SearchState
            val event = p2 as MapSearchEvent

            val searchQuery = event as MapSearchQuery
            val getAuthorizedCityUseCase = capture1 as GetAuthorizedCityUseCase
            // getAuthorizedCity is read once for each corner, and both corners come from the
            // city's search feature.
            val northEast = getAuthorizedCityUseCase.getAuthorizedCity().features.search.northEast
            val southWest = getAuthorizedCityUseCase.getAuthorizedCity().features.search.southWest
            val searchPoiUseCase = capture2 as SearchPoiUseCase
            // Boundary takes the south-west corner first and the north-east corner second, each as
            // latitude then longitude.
            val params = SearchPoiParams(
                Boundary(
                    Point(southWest.latitude, southWest.longitude),
                    Point(northEast.latitude, northEast.longitude)
                ),
                searchQuery.searchString
            )
            val query = params.query as String
            // An empty search string never reaches the network. For "" the stream is a single
            // OptionalValue of an empty list, which then goes through the same unwrap, sort and UI
            // steps and ends as an empty UI list.
            val found = if (query.isEmpty()) {
                Observable.just(OptionalValue(ArrayList<Any?>()))
            } else {
                val search = Function1Wrapper(
                        11,
                        ChainedFunction(
                            searchPoiUseCase,
                            params,
                            22
                        )
                    )
                // A non-empty query waits for the actual city, then runs the search built from
                // searchPoiUseCase and params with that city.
                searchPoiUseCase.getActualCityUseCase.getActualCity().flatMapObservable { city ->
                    RxInterop.observable(search.apply(city))
                }
            }
            // The constant function yields the same empty OptionalValue that an empty query
            // produces.
            val withFallback = ObservableMapper(found, ReturnValueFunction(OptionalValue(ArrayList<Any?>())), 2)
            // The OptionalValue is unwrapped into its list before sorting.
            val items = ObservableMapper(
                withFallback,
                Function1Adapter2(
                    20,
                    OptionalLambdas.getValue
                ),
                1
            )
            // Sorting uses the triggering event together with SortSearchItemsByDistanceUseCase, so
            // the order depends on the event and not on the query alone.
            val sorted = ObservableMapper(
                items,
                Function1Adapter2(
                    21,
                    SwitchedLambda(
                        event,
                        capture3 as SortSearchItemsByDistanceUseCase,
                        14
                    )
                ),
                1
            )
            // Each sorted item is turned into a UI item by SearchItemUiCreator.
            val uiItems = ObservableMapper(
                sorted,
                Function1Adapter2(
                    22,
                    SearchResultsMapper(
                        capture4 as SearchItemUiCreator,
                        1
                    ) as (Any?) -> Any?
                ),
                1
            )
            // Scheduling, subscription and observation all use the main thread.
            ObservableSchedulers.scheduleOn(uiItems, MainThreadSchedulers.mainThread())
                .subscribeOn(MainThreadSchedulers.mainThread())
                .observeOn(MainThreadSchedulers.mainThread())
        }

        // Payment screen for a subscription once the plate number and subscription have loaded.
        2 -> run {
            val state = p1 as PaymentAbonementState
            val action = p2 as ActionInput

            val paymentAction = action as VrpAndAbonementLoaded
            val getAuthorizedCityUseCase = capture1 as GetAuthorizedCityUseCase
            val resourceManager = capture2 as ResourceManager
            val plateNumberFormatter = capture3 as PlateNumberFormatter
            val currencyResolver = capture4 as CurrencyResolver
            // The emitter gets the action as a whole and not the cast paymentAction; the cast only
            // checks that the action is a VrpAndAbonementLoaded and fails early if it is not.
            val emitter = ScreenStateEmitter(
                getAuthorizedCityUseCase,
                action,
                resourceManager,
                plateNumberFormatter,
                currencyResolver,
                0
            )
            // The screen state comes only from ScreenStateEmitter inside ObservableCreate; no
            // scheduler is set in this case.
            ObservableCreate(emitter, 2)
        }

        // Email change: a server request, a local save, and then an emitted result.
        3 -> run {
            val state = p1 as EmailChangeState
            val action = p2 as BaseErrorState

            // The action must be EmailParams as well as a BaseErrorState, otherwise this cast
            // throws.
            val emailParams = action as EmailParams
            val changeEmailUseCase = capture1 as ChangeEmailUseCase
            val email = emailParams.email
            // Repository access goes straight through NotConfirmedEmailRepository, so any other
            // UserRepository implementation fails this cast.
            val userRepository = changeEmailUseCase.userRepository as NotConfirmedEmailRepository
            val entityProviderWrapper = userRepository.entityProviderWrapper
            // The endpoint path is appended to apiUrl, with one slash between them.
            val url = SharedHelpers.appendPath(entityProviderWrapper.apiUrl, "user/email")

            // The request body carries a single parameter, "email", with the address from the
            // action.
            val map = HashMap<String, Any>()
            map.put("email", email)
            // The raw server answer is read as a string and mapped to an object.
            val request =
                RemoteRequest.Builder<String>(url, 1).params(map).resultHandler(StringResultHandler())
                    .mapper(StringObjectMapper()).build()

            // The first answer of the request stream is used, as a Single.
            val response = FirstOrErrorSingle(entityProviderWrapper.request(request))
            // The answer is checked and then handled in two separate steps, the handling step
            // flat-mapping it into the next stage.
            val checked = SingleMapper(response, Function1Adapter2(14, ResultTransformer.checkResult), 1)
            val handled = FlatMapSingle(checked, FunctionAdapter(17, ResultTransformer.handleResult), 0)
            // After the request, BranchingLambda 3 works with the local account, the not-confirmed
            // email store and the action; the network and save run on the io scheduler and results
            // come back on the main thread. andThen subscribes to the ActionHandler3 emitter with
            // EmailValidator only after this completes, so an error anywhere earlier ends the
            // stream without that emission.
            CompletableOperator(
                handled,
                FunctionAdapter(
                    18,
                    BranchingLambda(
                        capture2 as GetAccountLocalUseCase,
                        capture3 as SaveEmailNotConfirmedUseCase,
                        action,
                        3
                    )
                ),
                3
            ).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread()).andThen(
                ObservableCreate(
                    ActionHandler3(
                        capture4 as EmailValidator,
                        action,
                        14
                    ),
                    2
                )
            )
        }

        // City selection, which clears stored data only when the chosen city differs from the
        // authorized one.
        4 -> run {
            val state = p1 as CitySelectionState
            val action = p2 as ActionResult

            val clickCity = action as ClickCity
            val cityId = (capture1 as GetAuthorizedCityUseCase).getAuthorizedCity().cityId
            val selectedCityId = clickCity.selectedCityId
            // Ids are compared with !=, that is by equality: current 5 and selected 5 give false,
            // current 5 and selected 7 give true.
            val cityChanged = cityId != selectedCityId
            val changingCityEventUseCase = capture2 as AnalyticsChangingCityEventUseCase
            val analyticsRepository = changingCityEventUseCase.analyticsRepository as AnalyticsRepositoryImpl
            val city = ChangingCity(cityId, selectedCityId)
            // The change is logged with the old and the new id for every click, including a click
            // on the current city, and it is logged while invoke runs rather than when the stream
            // is subscribed.
            analyticsRepository.tracker.logEvent(city)
            // For 5 then 7, data of the old city 5 is cleared first, then the city itself, and
            // only then does ActionEmitter variant 0 emit; concatWith keeps the clearing steps in
            // that order.
            if (cityChanged) {
                val clearOldData = (capture3 as ClearOldDataUseCase).buildUseCase(cityId)
                val clearCityUseCase = capture4 as ClearCityUseCase
                val clearCityTask = SyncTaskDispatcher(clearCityUseCase, 3)
                val clearCity = ObservableWrapper(clearCityTask, 3)
                val result = clearOldData.concatWith(clearCity).andThen(ObservableCreate(ActionEmitter(action, 0), 2))
                ObservableSchedulers.applyTo(result, MainThreadSchedulers.mainThread())
            } else {
                // An unchanged city skips all clearing and emits at once through ActionEmitter
                // variant 1, with no scheduler set.
                val emitter = ActionEmitter(action, 1)
                ObservableCreate(emitter, 2)
            }
        }

        // Reservation check at a map point: parking objects are looked up in a small square around
        // the point.
        5 -> run {
            val mapState = p1 as MapState
            val mapAction = p2 as MapAction

            val presenter = capture1 as MapController as MapPresenter
            // The start event is pushed while invoke runs, before the visible region is checked,
            // so it is sent even when the case ends in a no-op.
            presenter.eventRelay.push(ReservationStartEvent.instance)
            val reservationCheck = mapAction as ReservationCheck
            // 250 metres expressed in degrees, one degree being about 111120 metres
            val offset = 250.0 / 111120
            val longitude = reservationCheck.mapCoordinates.longitude
            val latitude = reservationCheck.mapCoordinates.latitude
            // For latitude 55.0 the offset is about 0.00225, giving latitudes from about 54.99775
            // to 55.00225; the same offset in degrees is applied to longitude. The order of
            // arguments is lowest latitude, highest latitude, lowest longitude, highest longitude.
            val bounds = MapBounds(
                latitude - offset,
                latitude + offset,
                longitude - offset,
                longitude + offset
            )
            // Without a visible region nothing is queried, and the result is a Single holding
            // NoOpSideEffect.
            val visibleRegion = mapState.currentVisibleRegionWithZoom
            (if (visibleRegion != null) {
                val getMapObjectByBoundsUseCase = capture2 as GetMapObjectByBoundsUseCase
                val converter = capture3 as MapItemToMapElementsConverter
                val elementsHandler = capture4 as PinIntersector
                // The first answer of the by-bounds query is taken as a Single.
                val mapObjects = FirstOrErrorSingle(
                    getMapObjectByBoundsUseCase.getMapObjects(GetParkingsByBoundsParams(bounds))
                )
                val elements = SingleMap(
                    mapObjects,
                    MapFunctionWrapperB(
                        5,
                        // The bounds query yields MapActionData; its parking items become the map's elements.
                        { data: Any -> MapItemsLambda2(
                            converter
                        )((data as MapActionData).parkings as List<MapItem>) as Any }
                    ),
                    1
                )
                // BranchingLambda 12 receives the converted elements together with the pin
                // intersector, the action and the visible region, and it builds the final result.
                SingleMap(
                    elements,
                    MapFunctionWrapperB(
                        6,
                        BranchingLambda(
                            elementsHandler,
                            mapAction,
                            visibleRegion,
                            12
                        )::apply
                    ),
                    1
                )
            } else null) ?: Single.just<Any>(NoOpSideEffect)
        }

        // Menu screen built from four sources at once: menu items, config, city and whether the
        // settings section has been seen.
        6 -> run {
            val state = p1 as MenuState
            // The load starts on ReservationEventAction (ReservationEffectLambda 16), an AccountState.
            val action = p2 as AccountState

            // The viewed flag is negated, so the combiner gets true while the settings section has
            // not been seen.
            val sectionViewed = (capture1 as GetAppSettingsSectionViewedUseCase).buildUseCaseObservable()
            val negate = TypedMapper(22, ResultMapperLambda4.negateBoolean as (Any?) -> Any?)
            val sectionNotViewed = ObservableMapper(sectionViewed, negate, 1)
            val getMenuItemsUseCase = capture2 as GetMenuItemsUseCase
            val menuRepository = getMenuItemsUseCase.menuRepository as ResourceHolder
            // Menu items already held in the repository are reused through Single.just; only an
            // empty list leads to creating them through TaggedDispatcher variant 22.
            val menuItems = if (menuRepository.items.isEmpty()) {
                SingleCreate(
                    TaggedDispatcher(
                        menuRepository,
                        22
                    ),
                    0
                )
            } else {
                Single.just(menuRepository.items)
            }
            val menuItemsObservable = menuItems.toObservable()
            val config = (capture3 as GetConfigLocalUseCase).getConfigLocal()
            // The stored config, while there is one, as the Config that the combiner takes second.
            val configSource = FilteredObservable(config, ResultMapperLambda4.presentOptionalPredicate, 0)
            val counterMapper = TypedMapper(23, ResultMapperLambda4.configExtractor as (Any?) -> Any?)
            val configValues = ObservableMapper(configSource, counterMapper, 1)
            val actualCity = (capture4 as GetActualCityUseCase).getActualCity()
            val combiner = Function4Adapter(HomeScreenStateCombiner.HOME_SCREEN_STATE, 2)
            // combineLatest emits nothing until all four sources have emitted at least once, then
            // emits a new home-screen state whenever any of them changes. The argument order must
            // match the combiner: menu items, config values, city, not-viewed flag. The work runs
            // on io and results arrive on the main thread.
            Observable.combineLatest(menuItemsObservable, configValues, actualCity.toObservable(), sectionNotViewed, combiner as io.reactivex.functions.Function4<Any?, Any?, Any?, Any?, Any>)
                .subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread())
        }

        // Refill payment screen built by PaymentScreenEmitter from the action, the state and the
        // captured collaborators.
        7 -> run {
            val state = p1 as RefillState
            val action = p2 as ConfigAction

            val resourceManager = capture1 as ResourceManager
            val currencyResolver = capture2 as CurrencyResolver
            val paymentMethodScope = capture3 as PaymentMethodScope
            // The fourth capture is an Int that may be null, and it is passed on unchanged.
            val number = capture4 as Int?
            val emitter = PaymentScreenEmitter(action, resourceManager, state, currencyResolver, paymentMethodScope, number)
            // SingleCreate wraps the emitter, and no scheduler is set in this case.
            SingleCreate(emitter, 0)
        }

        // Renewal: the reservation named by the event is loaded, then its vehicle, zone and city
        // data.
        8 -> run {
            val state = p1 as RenewalState
            val action = p2 as AccountUiAction

            val reservationIdEvent = action as ReservationIdReceivedEvent
            // The local reservation stream for the id is filtered and then reduced to the
            // reservation itself.
            val reservation = (capture1 as GetReservationLocalByIdUseCase).getReservationLocalById(reservationIdEvent.reservationId)
            val filter = SwitchingFunction(16, ReactiveLambda.selectedFilter as (Any?) -> Any?)
            val filtered = FilteredObservable(reservation, filter, 0)
            val extractor = FunctionWrapper3(4, ReactiveLambda.reservationExtractor as (Any?) -> Any?)
            val extracted = ObservableMapper(filtered, extractor, 1)
            // Only the first extracted reservation is used; BranchingLambda 20 then maps it with
            // the vehicle, zone and city collaborators into the observable result.
            val first = FirstOrErrorSingle(extracted)
            FlatMapObservable(
                first,
                FunctionWrapper3(
                    5,
                    BranchingLambda(
                        capture2 as GetVehicleWithDefaultFlagByVrpLocalUseCase,
                        capture3 as GetZoneByNumberLocalUseCase,
                        capture4 as CityRepository,
                        20
                    )
                ),
                1
            )
        }

        // Notification settings: an optional server update, then a screen built from the stored
        // config.
        9 -> run {
            val state = p1 as NotificationSettingsState
            val action = p2 as ErrorBase

            // The stored config is filtered, a part of it is selected, and the first result is
            // read on the computation scheduler and delivered on the main thread.
            val config = (capture1 as GetConfigLocalUseCase).getConfigLocal()
            val filter = SwitchingFunction(20, MappingLambda.filterByObj)
            val filtered = FilteredObservable(config, filter, 0)
            val selector = FunctionWrapper3(16, MappingLambda.selectConfigB)
            val selected = ObservableMapper(filtered, selector, 1)
            val settings = FirstOrErrorSingle(selected)
                .subscribeOn(Schedulers.computation()).observeOn(MainThreadSchedulers.mainThread())
            // A switch's change (the notification the action carries) is sent to the server first.
            val saved = (action as? NotificationChangedAction)?.let {
                ((ComponentStore.getApplicationComponent() as ApplicationComponentImpl).accountRepositoryProvider.get() as AccountRepositoryImpl)
                    .updateNotifications(listOf(it.notification))
            } ?: io.reactivex.Completable.complete()
            // For a NotificationChangedAction the settings screen is built only after the update
            // completes, and a failed update stops it. Any other action uses an already completed
            // Completable, so the screen is built at once. BranchingLambda 21 builds the screen
            // from the settings, the screen params and the scope.
            saved.andThen(RxInterop.observable(FlatMapObservable(
                settings,
                FunctionWrapper3(
                    17,
                    BranchingLambda(
                        capture2 as NotificationSettingsCreateUiUseCase,
                        capture3 as SettingsNotificationScreenParams,
                        capture4 as SettingsScope,
                        21
                    )
                ),
                1
            )))
        }

        // Password recovery by email or phone, chosen by the channel of the request.
        10 -> run {
            val state = p1 as RestorePasswordState
            val request = p2 as AuthRequest

            val restoreRequest = request as RestoreByMethodRequest
            val channel = restoreRequest.channel
            val email = RecoveryChannel.EMAIL
            val ignore = IgnoreEffect
            val cityId = restoreRequest.cityId
            val contact = restoreRequest.contact
            // Only RecoveryChannel.EMAIL takes the email path, with a null phone; any other
            // channel takes the phone path, with a null email. Either path with a null contact
            // sends no request and emits IgnoreEffect alone, and that value still goes through the
            // TaskDispatcher flatMap and RestoreResultMapper. For example, EMAIL with a null
            // contact yields just(IgnoreEffect), which is then dispatched and mapped. Each result
            // passes through TaskDispatcher variant 0, which has both confirmation-salt use cases,
            // and is then mapped with the state and the request; the work runs on io and results
            // arrive on the main thread.
            @Suppress("UNCHECKED_CAST")
            ((if (channel == email) {
                if (contact == null) {
                    Observable.just(ignore)
                } else {
                    val restoreByEmailUseCase = capture1 as RestorePasswordByEmailUseCase
                    val params = CityEmailParams(cityId, contact)
                    val authRepository = restoreByEmailUseCase.authRepository as AuthRepositoryImpl
                    authRepository.restorePassword(params.cityId, params.email, null)
                }
            } else if (contact == null) {
                Observable.just(ignore)
            } else {
                val restoreByPhoneUseCase = capture2 as RestorePasswordByPhoneUseCase
                val params = CityPhoneParams(cityId, contact)
                val authRepository = restoreByPhoneUseCase.authRepository as AuthRepositoryImpl
                authRepository.restorePassword(params.cityId, null, params.phone)
            }) as Observable<Any>).flatMap(
                TaskDispatcher(
                    capture3 as RemoveConfirmSaltUseCase,
                    capture4 as SaveConfirmSaltUseCase,
                    0
                ) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>
            ).map(RestoreResultMapper(state, restoreRequest)).subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread())
        }

        // City chosen on the email-input screen, handled by CityActionLambda 6 with the session
        // store, the widget updater and authorization analytics.
        11 -> run {
            val state = p1 as InputEmailState
            val action = p2 as CityBase

            // The action must also be a SelectCityAction2, which supplies the city id.
            val selectCity = action as SelectCityAction2
            val city = (capture1 as GetCityByIdUseCase).getCityById(selectCity.cityId)
            val handler = CityActionLambda(
                6,
                capture2 as SessionStore,
                action,
                capture3 as UpdateWidgetDataUseCase,
                capture4 as AnalyticsAuthorizationEventUseCase
            )
            val mapper = ActionMapper(2, handler)
            // Unlike case 12, this result is turned into an Observable; case 12 returns the Single
            // itself.
            // CityActionLambda 6 reads the city as an OptionalValue (an absent city skips the widget and analytics).
            SingleMap(city.map { OptionalValue(it) }, mapper, 1).toObservable()
        }

        // City screen opened from PIN input, handled by CityActionLambda 7, which receives the
        // phone router where case 11 has the session store.
        12 -> run {
            val state = p1 as InputPinState
            val inputPinAction = p2 as BaseAction2

            // The action must also be an OpenCityScreen, which supplies the city id.
            val openCityScreen = inputPinAction as OpenCityScreen
            val city = (capture1 as GetCityByIdUseCase).getCityById(openCityScreen.cityId)
            val handler = CityActionLambda(
                7,
                capture2 as PhoneRouter,
                openCityScreen,
                capture3 as UpdateWidgetDataUseCase,
                capture4 as AnalyticsAuthorizationEventUseCase
            )
            val mapper = ActionMapper(19, handler)
            // CityActionLambda 7 reads the city as an OptionalValue, as 6 does.
            SingleMap(city.map { OptionalValue(it) }, mapper, 1)
        }

        // Completed reservation screen, built by ScreenStateEmitter from the state with the
        // change-type use case, time, the redesigned factory and resources.
        13 -> run {
            val state = p1 as CompletedReservationState
            val action = p2 as BaseAction4

            val getInfoOfChangesTypeUseCase = capture1 as GetInfoOfChangesTypeUseCase
            val timeManager = capture2 as TimeManager
            val redesign = capture3 as InfoOfChangesFactoryRedesign
            val resourceManager = capture4 as ResourceManager
            val emitter = ScreenStateEmitter(getInfoOfChangesTypeUseCase, state, timeManager, redesign, resourceManager)
            val single = SingleCreate(emitter, 0)
            // The Single is observed on the main thread through the helper, which is given the
            // scheduler's name and the Single.
            SchedulerHelpers.observeOnMain("mainThread()", single)
        }

        else -> run {
            // Every index without a case of its own lands here and builds the fixed-parking screen
            // state with ScreenStateEmitter variant 4 from the state, time, resources, plate
            // formatting and currency. No scheduler is set here.
            val state = p1 as FixParkingState
            val action = p2 as ActionConfigHolder

            val timeManager = capture1 as TimeManager
            val resourceManager = capture2 as ResourceManager
            val plateNumberFormatter = capture3 as PlateNumberFormatter
            val currencyResolver = capture4 as CurrencyResolver
            val emitter = ScreenStateEmitter(state, timeManager, resourceManager, plateNumberFormatter, currencyResolver, 4)
            val single = SingleCreate(emitter, 0)
            single
        }
    }
}
