/*
 * Gathers many zero-argument functions in one class: invoke picks a body by caseIndex and casts
 * source and argument to the types that body needs. Indices 0, 1, 8, 17, 18, 20, 23 and 28, and
 * any index invoke does not list, run performAction for its side effect and return Unit. Index 3
 * returns ScreenKeys.fileFor, and the other listed indices return an RxJava Observable from
 * createObservable. Most stream branches start from a use case, chain mapping stages with
 * switchMap or combineLatest through the private helpers at the end, then move delivery to the
 * main thread. A source or argument of the wrong type for the chosen index fails with
 * ClassCastException at the cast.
 */
package unnamed

import io.reactivex.Observable
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui.AddDocumentFragment
import ru.garrotor.fedfeaturemap.legend.internal.presentation.view.creator.ItemCreator
import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.view.NearestReservationPanelView
import ru.garrotor.fedfeaturemenu.internal.presentation.view.NavigationRelativeMenu
import ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.view.PaymentMethodsFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment
import ru.garrotor.fedfeaturevehicles.internal.presentation.ui.fragment.VehiclesFragment
import ru.galnelio.corepresentation.unidirectional.BaseViewController
import ru.galnelio.corepresentation.unidirectional.view.BaseLifecycleAwareViewController
import ru.galnelio.data.mapper.news.NewsRealmToEntityMapper
import ru.galnelio.data.model.news.NewsRealm
import ru.galnelio.data.repositoryimpl.news.NewsRepositoryImpl
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.usecase.GetVehicleByVrpLocalUseCase
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase
import ru.galnelio.domain.usecase.auth.GetAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.config.GetConfigUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase
import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.grant.GetGrantsUseCase
import ru.galnelio.domain.usecase.news.GetNewsLocalUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase
import ru.galnelio.domain.usecase.rateme.GetRateMeVisibilityUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.galnelio.domain.usecase.zone.GetZoneByNumberLocalUseCase

// Several lambdas share this class; caseIndex selects which body runs.
class ObservableFactoryLambda(
    @JvmField val source: Any?,
    @JvmField val argument: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the stream for one index. invoke reaches it only for indices 4 to 7, 9 to 16, 19, 21,
     * 22 and 24 to 27, so the final else branch serves index 27. Each call builds a new chain.
     * Values fetched here by plain calls are read when this method runs, not on subscribe: the
     * city in index 10 and the language in index 16 are examples.
     */
    fun createObservable(): Observable<*> {
        when (caseIndex) {
            4 -> {
                val account = (source as GetAccountMeUseCase).buildUseCaseObservable()
                val accountMapped = FilteredObservable(account, FunctionAdapter(29, ActionMapperLambda.MAPPER_5), 0)
                val accountActions = MappedObservable(accountMapped, SwitchMapper(16, ActionMapperLambda.MAPPER_6), 1)
                // distinctUntilChanged stops an unchanged config from emitting again, so the
                // combined output fires again only for a real config change or a new account item.
                val config = (argument as GetConfigUseCase).getConfig().distinctUntilChanged()
                val configMapped = FilteredObservable(config, MapFunctionAdapter(0, ActionMapperLambda.MAPPER_7), 0)
                // combineLatest emits nothing until both the account branch and the config branch
                // have produced an item. After that, each new item on either side is joined with
                // the other side's latest item by ServiceAdapter(19).
                val combined = combineLatestOf(
                    accountActions,
                    MappedObservable(configMapped, SwitchMapper(17, ActionMapperLambda.MAPPER_8), 1),
                    ServiceAdapter(19)
                )
                return StoreHelpers.observeOnMain("mainThread()", combined)
            }
            5 -> {
                val output: Observable<*> = ((source as PayOutputRepository) as PayOutputHolder).output as Observable<*>
                // Each item of the pay output starts a new grants request, and switchMap drops the
                // later items of the previous request, so when two items arrive quickly the second
                // one wins.
                val grants = output.switchMapWith(SwitchMapper(23, GrantsActionHandler(argument as GetGrantsUseCase, 1)))
                return StoreHelpers.observeOnMain("mainThread()", grants)
            }
            6 -> {
                val config = (source as GetConfigLocalUseCase).buildUseCaseObservable()
                val configMapped = FilteredObservable(config, MapFunctionAdapter(10, ActionMapperLambda.MAPPER_12), 0)
                val configActions = MappedObservable(configMapped, MapperFunction(7, ActionMapperLambda.MAPPER_13), 1)
                // The city-dependent step runs only after the config has been mapped to actions,
                // and it uses the authorized-city use case passed as argument.
                val cityMapper = CityDependentMapper(argument as GetAuthorizedCityUseCase, 0)
                val result = MappedObservable(configActions, MapperFunction(8, cityMapper), 1)
                return StoreHelpers.observeOnMainSingle("mainThread()", result)
            }
            7 -> {
                val subjects = (source as GetFeedbackSubjectsUseCase).getFeedbackSubjects()
                val subjectsMapped = FilteredObservable(subjects, MapFunctionAdapter(25, ResponseMapper.SUBJECTS_MAPPER), 0)
                val subjectsActions = MappedObservable(subjectsMapped, MappingFunction(9, ResponseMapper.SUBJECTS_ACTION_MAPPER as (Any) -> Any), 1)
                // The String argument goes to VehicleFilterLambda, which maps the subject actions
                // in the last stage.
                val selector = VehicleFilterLambda(argument as String, 3)
                val result = MappedObservable(subjectsActions, MapperFunction(0, selector), 1)
                return StoreHelpers.observeOnMainSingle("mainThread()", result)
            }
            9 -> {
                val city = (source as GetActualCityUseCase).buildUseCaseObservable()
                val cityMapped: Observable<*> = FilteredObservable(city, MapperFunction(4, ActionTypes.toEvacuationEnabled), 0)
                // Each city item starts an evacuations lookup through UiDispatchLambda, and a
                // later city cancels the remaining items of the earlier lookup.
                val evacuations = cityMapped.switchMapWith(
                    MapperFunction(27, UiDispatchLambda(argument as GetEvacuationsUseCase, 9))
                )
                val result = MappedObservable(evacuations, MapperFunction(28, EvacuationLambda.evacuationsActionMapper), 1)
                return StoreHelpers.observeOnMainSingle("mainThread()", result)
            }
            10 -> {
                // The city is fetched synchronously when this branch runs, so a city change after
                // invoke does not reach this legend stream.
                val city: City = (source as GetAuthorizedCityUseCase).getAuthorizedCity()
                val creator = argument as ItemCreator
                val legend = ObservableCreate(PairEmitterAction(creator, city, 27), 2)
                val scheduler = UiSchedulers.mainThread()
                return SchedulerExtensions.applyIoOnUiSingle(legend, scheduler)
            }
            11 -> {
                val authStatusUseCase = source as GetAuthorizedStatusUseCase
                // Auth events come from the event bus, reached through the use case's repository
                // and its OAuth2 service, and the casts require those concrete types.
                val authEvents = ((authStatusUseCase.authorizationStatusRepository as AuthRepositoryImpl).oAuth2Service.eventSender as ProfileEventBus).events
                val authStatus = MappedObservable(authEvents, AuthEventFunction(3, AuthEventLambdas.AUTH_EVENT_MAPPER), 1)
                // startWith places the current status, read when a subscriber arrives, ahead of
                // the bus events. A new subscriber therefore gets a value at once instead of
                // waiting for the next event.
                val statusWithInitial: Observable<*> = authStatus.startWithCallable(
                    MapperFunction(9, { AuthEventLambdas.currentStatus(authStatusUseCase) })
                )
                // If the first bus event equals the initial status, distinctUntilChanged drops it.
                // For example, an initial authorized status followed by an authorized event yields
                // one item.
                val distinctStatus = statusWithInitial.distinctUntilChanged()
                val authorizedCityUseCase = argument as GetAuthorizedCityUseCase
                val statusMapped = FilteredObservable(distinctStatus, MapperFunction(15, CityDependentMapper(authorizedCityUseCase, 1)), 0)
                val scheduler = UiSchedulers.mainThread()
                val observed = SchedulerExtensions.applyComputationOnUiSingle(statusMapped, scheduler)
                // The second city-dependent mapping comes after the scheduler step, so it runs
                // where the scheduled items are delivered.
                return MappedObservable(observed, FunctionAdapter(2, CityDependentMapper(authorizedCityUseCase, 2)), 1)
            }
            12 -> {
                val city = (source as GetActualCityUseCase).buildUseCaseObservable()
                val helper = PushNotificationUseCaseLambda(argument as PushSubscriptionViewModel, 0)
                // Each city registers (or drops) the push token; a newer city cancels the pending one.
                val subscription = city.switchMapWith(FunctionAdapter(19, helper))
                val result = MappedObservable(subscription, FunctionAdapter(20, RemotePushLambdas.IGNORE_MAPPER), 1)
                return StoreHelpers.observeOnMainSingle("mainThread()", result)
            }
            13 -> {
                val rateMeUseCase = source as GetRateMeVisibilityUseCase
                val controller = rateMeUseCase.rateMeRepository as RateMeController
                val visibilitySource = MapperFunction(1, { RateMeLambdas.storedVisibility(controller) })
                val rateMeEvents = controller.rateMeEvents
                // The stored visibility is read on subscribe and emitted before any rate-me event.
                val visibility = rateMeEvents.startWithCallable(visibilitySource)
                val config = (argument as GetConfigLocalUseCase).buildUseCaseObservable()
                val configMapped = FilteredObservable(config, MapperFunction(20, RateMeLambdas.CONFIG_MAPPER), 0)
                // No combined item appears until the config branch has also produced an item.
                val combined = combineLatestOf(
                    visibility,
                    MappedObservable(configMapped, FunctionAdapter(21, RateMeLambdas.FEEDBACK_MAPPER), 1),
                    DispatchFunction(2)
                )
                return StoreHelpers.observeOnMain("mainThread()", combined)
            }
            14 -> {
                val parser = source as DeepLinkParser
                val authorizedCityUseCase = argument as GetAuthorizedCityUseCase
                // The deep link work is built with EmitterAction and then scheduled on the
                // scheduler from UiSchedulers.mainThread().
                return ObservableCreate(PairEmitterAction(parser, authorizedCityUseCase, 28), 2).observeOn(UiSchedulers.mainThread())
            }
            15 -> {
                val output = ((source as ParkingOutputRepository) as ParkingOutputHolder).output as Observable<*>
                // The predicate passed here tests whether an output item is a
                // ParkingSelectedAction.
                val outputMapped: Observable<*> = FilteredObservable(output, MapperFunction(10, { it: Any? -> it is ParkingSelectedAction }), 0)
                // Unlike most branches, this one applies no main-thread step, so items arrive on
                // whatever thread the parking lookup emits on.
                return outputMapped.switchMapWith(
                    MapperFunction(15, ParkingLookupLambda(argument as GetParkingByIdUseCase, 1))
                )
            }
            16 -> {
                val newsLocalUseCase = source as GetNewsLocalUseCase
                // The language is read once, when this branch runs, and stays fixed in the
                // LanguageFilter used for the local news query.
                val filterValue = (newsLocalUseCase.newsSource as AbonementSourceImpl).getLanguage()
                val newsRepository = newsLocalUseCase.newsRepository as NewsRepositoryImpl
                val sorter = SortEntry()
                val filter = LanguageFilter(filterValue, 6)
                val mapper: NewsRealmToEntityMapper = newsRepository.realmToEntityMapper
                // The local query takes the NewsRealm class, the language filter, the sort entry
                // and the repository's realm-to-entity mapper.
                val localList = newsRepository.dataProvider.getLocalList(NewsRealm::class.java, filter, sorter, mapper)
                val newsMapped = FilteredObservable(localList, MapperFunction(15, OptionalLambdas.hasValue), 0)
                // combineLatest waits for both the news branch and the fines-and-evacuations
                // count. distinctUntilChanged then drops any combined result equal to the previous
                // one.
                val combined = combineLatestOf(
                    MappedObservable(newsMapped, MapperFunction(5, ConfigErrorMapper.errorHandler20), 1),
                    (argument as GetFinesAndEvacuationsCountUseCase).buildUseCase(),
                    DispatchFunction(14)
                ).distinctUntilChanged()
                val scheduler = UiSchedulers.mainThread()
                return SchedulerExtensions.applyComputationOnUiSingle(combined, scheduler)
            }
            19 -> {
                val city = (source as GetActualCityUseCase).buildUseCaseObservable()
                // Each actual city starts a found-out lookup, and switchMap keeps only the result
                // for the latest city.
                val foundOut = city.switchMapWith(
                    MapperFunction(16, FoundOutAction(argument as GetFoundOutFixParkingUseCase, 0))
                )
                val result = MappedObservable(foundOut, MapperFunction(17, CityParkingFunction.foundOutMapper), 1)
                val scheduler = UiSchedulers.mainThread()
                return SchedulerExtensions.applyIoOnUiSingle(result, scheduler)
            }
            21 -> {
                // The zone number String is passed to the use case right away. With no switchMap
                // here, the branch yields the items of that single zone stream.
                val zone = (source as GetZoneByNumberLocalUseCase).buildUseCaseObservable(argument as String)
                val result = MappedObservable(zone, ObservableFactory(12, ParkingFunction.FUNCTION_15), 1)
                return StoreHelpers.observeOnMainSingle("mainThread()", result)
            }
            22 -> {
                val authorizedCityUseCase = source as GetAuthorizedCityUseCase
                val resourceManager = argument as ResourceManager
                // This stream is returned without a main-thread step. MapActionTask receives the
                // authorized-city use case and the resource manager.
                return ObservableCreate(MapActionTask(authorizedCityUseCase, resourceManager, 11), 2)
            }
            24 -> {
                // distinctUntilChanged on the raw vehicle output stops an identical repeated item
                // from starting a second lookup.
                val output = (((source as VehicleOutputRepository) as VehicleOutputSender).output as Observable<*>).distinctUntilChanged()
                val vrp: Observable<*> = FilteredObservable(output, SwitchingFunction(1, SwitchLambda.SUBMIT_VEHICLE::invoke), 0)
                // Each passing item starts a local vehicle lookup by VRP with the default flag,
                // and a newer item cancels the older lookup.
                val vehicle = vrp.switchMapWith(
                    LambdaAdapter(10, VehicleVrpMapper(argument as GetVehicleWithDefaultFlagByVrpLocalUseCase, 0))
                )
                val result = MappedObservable(vehicle, LambdaAdapter(11, SwitchLambda.VEHICLE_STATE::invoke), 1)
                return StoreHelpers.observeOnMainSingle("mainThread()", result)
            }
            25 -> {
                val output: Observable<*> = ((source as PayOutputRepository) as PayOutputHolder).output as Observable<*>
                // As in index 5, the pay output drives a switchMap, but here each item leads into
                // a local vehicle lookup by VRP.
                val vehicle = output.switchMapWith(
                    LambdaAdapter(12, FoundOutAction(argument as GetVehicleByVrpLocalUseCase, 11))
                )
                return StoreHelpers.observeOnMain("mainThread()", vehicle)
            }
            26 -> {
                val city = (source as GetCityByIdUseCase).buildUseCase(argument as String)
                // The city result is mapped twice: first by CITY_MAPPER on the single-value
                // stream, then by CITY_ACTION_MAPPER after toObservable.
                val cityMapped = RxInterop.single(city).map(SingleResultMapper(12, CityConfigLambdas.CITY_MAPPER)).toObservable()
                val result = MappedObservable(cityMapped, SingleResultMapper(13, CityConfigLambdas.CITY_ACTION_MAPPER), 1)
                return StoreHelpers.observeOnMainSingle("mainThread()", result)
            }
            else -> {
                val config = (source as GetConfigByIdRemoteUseCase).getObservable(argument as String)
                // A config result rejected by this filter leaves nothing to map, so the returned
                // Observable completes without emitting any action.
                val configResult = RxInterop.single(config).filter(SwitchingFunction(27, CityConfigLambdas.CONFIG_RESULT_MAPPER))
                val configMapped = configResult.map(SingleResultMapper(14, CityConfigLambdas.CONFIG_MAPPER))
                val configMaybe = RxInterop.maybe(configMapped)
                val configActions = configMaybe.map(SingleResultMapper(15, CityConfigLambdas.CONFIG_ACTION_MAPPER))
                val scheduler = UiSchedulers.mainThread()
                // toObservable() converts the Maybe chain back to the common return type.
                return SchedulerExtensions.applyIoOnUiMaybe(configActions, scheduler).toObservable()
            }
        }
    }

    /**
     * Serves as the Function0 entry point and dispatches by index. Index 2, negative indices and
     * any index above 28 fall to the else branch, which runs the VehiclesFragment case of
     * performAction. Index 0 never returns Unit, because performAction throws for it.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0, 1, 8, 17, 18, 20, 23, 28 -> {
                performAction()
                return Unit
            }
            3 -> {
                val context = source as Context
                return ScreenKeys.fileFor(context, argument as String)
            }
            4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 19, 21, 22, 24, 25, 26, 27 -> {
                return createObservable()
            }
            else -> {
                performAction()
                return Unit
            }
        }
    }

    /**
     * Runs the side-effect bodies. Its else branch serves index 2 and every index that invoke does
     * not list.
     */
    fun performAction() {
        when (caseIndex) {
            0 -> {
                // After argument is handed to StringBuilderUtils.fail, the branch throws
                // NullPointerException, so index 0 always ends in an exception.
                StringBuilderUtils.fail(argument)
                throw NullPointerException()
            }
            1 -> {
                val buffer = source as IdentityArraySet<*>
                val sink = argument as io.reactivex.functions.Consumer<Any>
                // The size is taken once, then items are read by position from 0 to size minus 1
                // and passed to the consumer in that order. An empty set sends nothing.
                val count = buffer.size
                for (i in 0 until count) {
                    val item = buffer.get(i)
                    sink.accept(item)
                }
            }
            8 -> {
                val controller = (source as AddDocumentFragment).viewController
                val documentNumber = (argument as AddDocumentBinding).documentNumberInput.text.toString()
                controller.dispatch(AddDocumentAction.OnDocumentEntered(documentNumber))
            }
            17 -> {
                val state = source as PeekHeightController
                // The new peek height is the current height minus one step, for example 300 minus
                // 100 gives 200. It is stored back before the listener is told.
                val offset = state.peekHeight - state.peekHeightStep
                state.peekHeight = offset
                val panelController = state.peekHeightListener
                // With no listener set, only the stored height changes. With a listener, all three
                // peek heights get the same new value at the minimum detail level.
                if (panelController != null) {
                    panelController.setPeekHeights(offset, offset, offset, DetailLevel.MINIMUM, false)
                }
                val binding = argument as ReservationProgressBinding
                (binding.rvItems as RecyclerView).translationY = 0.0f
                (binding.rvItems as RecyclerView).translationZ = 0.0f
                // The list's translations are reset and the permissions block is hidden whether or
                // not a listener was set.
                val permissionsView = binding.clPermissions
                permissionsView.visibility = View.GONE
            }
            18 -> {
                (source as NearestReservationPanelView).adapter.setItems(argument as List<*>)
            }
            20 -> {
                // The clicked menu item's entry is wrapped in a ClickSupportAction for the menu's
                // view controller.
                val controller = (source as NavigationRelativeMenu).viewController
                val type = (argument as MenuEntryItem).entry
                controller.dispatch(ClickSupportAction(type))
            }
            23 -> {
                val controller = (source as PaymentMethodsFragment).viewController
                val item = argument as ListItem
                controller.dispatch(ClickItemAction(item))
            }
            28 -> {
                val fragment = source as InputPhoneFragment
                val controller = fragment.viewController
                // The city id and city name are read from the fragment at the moment of
                // submission.
                val cityId = fragment.getCityId()
                val textWithPrefix = (argument as InputPhoneBinding).phone.text?.toString()
                val city = fragment.getCityName()
                var digits = ""
                if (textWithPrefix != null) {
                    // Keeps digits only; "+7 (912) 345" becomes "7912345".
                    digits = Regex("[^\\d]").replace(textWithPrefix, "")
                }
                // Phone numbers are sent with a leading 7
                val phone = if (!digits.startsWith("7")) StoreHelpers.concat("7", digits) else digits
                // For example, the text "912 345" is stripped to "912345" and gains the prefix,
                // giving "7912345". The text "8 912" keeps "8912" and becomes "78912", since only
                // a leading 7 is checked.
                controller.dispatch(PhoneSubmitAction(cityId, phone, city))
            }
            else -> {
                // This branch is reached for index 2 and for any index not matched above. The
                // Vehicle argument is dispatched as a VehicleAction to the vehicles screen's
                // controller.
                val controller = (source as VehiclesFragment).viewController
                val vehicle = argument as Vehicle
                controller.dispatch(VehicleAction(vehicle))
            }
        }
    }
}

/** switchMap: each item becomes the stream that [fn] makes of it; only the latest stream's items pass. */
private fun Observable<*>.switchMapWith(fn: Any?): Observable<Any?> =
    RxInterop.observable(this).switchMap { RxInterop.observable(RxInterop.call(fn, it)) }

/** The items of this stream, after the one value that [callable] gives when a subscriber comes. */
private fun Observable<*>.startWithCallable(callable: java.util.concurrent.Callable<*>): Observable<Any?> =
    RxInterop.observable(this).startWith(Observable.fromCallable(callable as java.util.concurrent.Callable<Any?>))

/** combineLatest of two streams: each new item of either is joined with the other's latest by [combiner]. */
private fun combineLatestOf(first: Any?, second: Any?, combiner: Any?): Observable<Any?> =
    Observable.combineLatest(RxInterop.observable(first), RxInterop.observable(second), RxInterop.biFunction(combiner))
