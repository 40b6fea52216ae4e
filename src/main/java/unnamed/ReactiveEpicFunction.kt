/*
 * Builds one reactive chain per call for the store epic picked by switchIndex, and returns that
 * Single or Observable as an untyped value. Each branch casts the six constructor dependencies to
 * the types it expects, so every index needs its own dependency order, and a mismatch fails with
 * ClassCastException only when invoke runs. Branch 0 chains an authorization check, email removal,
 * a city load and an onboarding step; branch 1 maps saved cities to view models; branch 2 maps a
 * stored reservation to a state; branch 3 combines pay method, card-binding providers and config.
 * Branch 4 and the default branch fill a ReservationDto and deeplink parameters, then start or
 * renew parking.
 */
package unnamed

import android.net.Uri
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import ru.garrotor.fedfeaturecityselection.internal.domain.GetSavedCitiesWithDistanceUseCase
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper
import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.appconfig.ApplicationConfig
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymenttype.PaymentType
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationDto
import ru.galnelio.domain.entity.reservation.ReservationType
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.city.GetLastAuthorizedCityIdUseCase
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.filter.GetBankCardBindProvidersUseCase
import ru.galnelio.domain.usecase.onboarding.GetIsNeedShowOnboardingUseCase
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase

/** Several two-argument store lambdas merged into one class; [switchIndex] picks the body that runs. */
class ReactiveEpicFunction(
    @JvmField val dependency1: Any?,
    @JvmField val dependency2: Any?,
    @JvmField val dependency3: Any?,
    @JvmField val dependency4: Any?,
    @JvmField val dependency5: Any?,
    @JvmField val dependency6: Any?,
    @JvmField val switchIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts state, action or neither to the type it needs, so a wrong argument throws
     * rather than returning a fallback. Branch 0 reads neither argument, branches 2 and 3 read
     * only the action, and branch 1 reads only the state. Branch 4 and the default branch read the
     * state and cast the action purely as a type check.
     */
    override fun invoke(state: Any?, action: Any?): Any? {
        // Any index outside 0 to 4, negatives included, falls through to the renewal branch.
        return when (switchIndex) {
            0 -> {
                // The city id is read once at invoke time and captured by both the email-removal
                // step and the city loader, so both see the same value.
                val cityStateSource = dependency1 as CityStateSource
                val cityId = cityStateSource.cityId
                val checkAuthorizedStatusUseCase = dependency2 as CheckAuthorizedStatusUseCase
                // The authorization check heads the chain; email removal, city loading and the
                // onboarding step are each chained after it in that order.
                val authStatus = CreateSingle(AuthStatusSource(checkAuthorizedStatusUseCase, cityId, 23), 0)
                val removeEmail = RemoveEmailFunction(
                    dependency3 as RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase,
                    cityStateSource,
                    cityId,
                    0
                )
                val emailRemoved = FlatMapSingle(authStatus, LaunchStepFunction(7, removeEmail), 1)
                val cityLoader = AuthorizedCityLoader(dependency4 as GetCityByIdUseCase, cityId)
                // The observeOn below puts the onboarding mapping on the main thread, and the
                // finished chain is handed once more to a main-thread helper.
                val city = FlatMapObservable(1, emailRemoved, LaunchStepFunction(8, cityLoader), false)
                    .observeOn(UiSchedulers.mainThread())
                val onboarding = BoundFunction(
                    dependency5 as ActionContextScope,
                    dependency6 as GetIsNeedShowOnboardingUseCase,
                    13
                )
                val launchResult = MapObservable(city, LaunchStepFunction(9, onboarding), 1)
                RxOutlines.observeOnMainThread("mainThread()", launchResult)
            }
            1 -> {
                val citySelectionState = state as CitySelectionState
                val coordinates = citySelectionState.userMapCoordinates
                // The last authorized city id is read synchronously from the repository while the
                // chain is being built, not when it is subscribed, so later emissions all use this
                // one value.
                val lastAuthorizedCityId =
                    (dependency1 as GetLastAuthorizedCityIdUseCase).repository.getLastAuthorizedCityId()

                // The distance-aware path needs both known map coordinates and the redesign flag;
                // if either is missing, the plain saved-city list is used.
                val cities = if (coordinates != null && (dependency2 as ApplicationConfig).isRedesign) {
                    val savedCitiesUseCase = dependency4 as GetSavedCitiesWithDistanceUseCase
                    // Saved ids come straight from local storage under the user cities key. A
                    // missing set becomes empty and non-String entries are dropped, so with
                    // nothing stored the filter below receives an empty set.
                    val savedIds = (savedCitiesUseCase.userCitiesRepository as LocalStorageHolder2)
                        .localStorageService
                        .getStringSet("user_cities_key")?.filterIsInstance<String>()?.toSet() ?: emptySet()

                    // Cities with distances are computed from the coordinates, and the list is
                    // then narrowed by the saved-id filter inside the list mapper.
                    val userCities = MapSingle(
                        savedCitiesUseCase.getCitiesWithDistanceUseCase.execute(coordinates),
                        CityListMapper(5, SavedCitiesFilter(savedIds, 0)),
                        1
                    )
                    // The view-model mapper gets the whole selection state and the last authorized
                    // id alongside each city list, while the fallback mapper below gets only the
                    // id.
                    val viewModelMapper = TripleBoundFunction(
                        dependency6 as CityWithDistanceToViewModelMapper,
                        citySelectionState,
                        lastAuthorizedCityId,
                        5
                    )
                    MapSingle(userCities, CityListMapper(21, viewModelMapper), 1)
                } else {
                    val savedCities = (dependency3 as GetSavedCitiesUseCase).execute()
                    val viewModelMapper = BoundFunction(
                        dependency5 as CityToViewModelMapper,
                        lastAuthorizedCityId,
                        22
                    )
                    MapSingle(savedCities, CityListMapper(20, viewModelMapper), 1)
                }
                // Both paths yield a mapped Single of the city list. No scheduler is set in this
                // branch, so threading is left to whoever subscribes.
                cities
            }
            2 -> {
                // Only the reservation id is taken from the payload.
                val loadAction = action as ReservationActionPayload
                val reservation = (dependency1 as GetReservationLocalByIdUseCase).getReservationLocalById(loadAction.reservationId)
                // The local reservation stream is filtered and mapped with shared lambdas. Only
                // its first element is then kept, which turns the stream into a single result.
                val filtered = FilterObservable(
                    reservation,
                    StreamPredicate(11, ReservationLambdas.filterReservation),
                    0
                )
                val firstReservation = FirstElementSingle(
                    MapObservable(filtered, ReservationStepFunction(10, ReservationLambdas.mapReservation), 1)
                )
                // The mapper bundles reservation cancelling, vehicle lookup, resources, the
                // authorized city and plate formatting. It is flat-mapped, so it can return its
                // own asynchronous result.
                val stateMapper = ReservationStateMapper2(
                    dependency2 as CancelWithUpdateReservationUseCase,
                    dependency3 as GetVehicleWithDefaultFlagByVrpLocalUseCase,
                    dependency4 as ResourceManagerImpl,
                    dependency5 as GetAuthorizedCityUseCase,
                    dependency6 as PlateNumberFormatter,
                    3
                )
                val result = FlatMapSingle(firstReservation, ReservationStepFunction(11, stateMapper), 1)
                CommonExtensions.observeOnScheduler(result, UiSchedulers.mainThread())
            }
            3 -> {
                val paymentAction = action as AdapterAction
                // This second cast only checks the subtype. If it fails, ClassCastException is
                // thrown before any stream is built.
                paymentAction as CreateListPaymentMethodAdapterAction
                val providersUseCase = dependency1 as GetBankCardBindProvidersUseCase
                val payMethodsSet = dependency2 as PayMethodsSet
                // Providers are taken from the first emitted local config and narrowed by the
                // pay-methods set.
                val providers = MapSingle(
                    FirstElementSingle(providersUseCase.getConfigLocalUseCase.getConfigLocal()),
                    ProviderSelector(1, PayMethodsFilter(payMethodsSet, 3)),
                    1
                )
                // The provider Single is turned into an Observable so it can join combineLatest
                // with the two Observable sources.
                val providerItems =
                    MapSingle(providers, PaymentStepFunction(26, PayOutputMapperG.mapProviders), 1).toObservable()
                val selectedMethod = MapObservable(
                    (dependency3 as GetSelectedPayMethodWrapperUseCase).getSelectedPayMethod(payMethodsSet),
                    PaymentStepFunction(27, PayOutputMapperG.mapSelectedMethod),
                    1
                )
                val config = MapObservable(
                    FilterObservable(
                        (dependency4 as GetConfigLocalUseCase).getConfigLocal(),
                        StreamPredicate(25, ResultMapperLambda.CASE_10),
                        0
                    ),
                    PaymentStepFunction(28, ResultMapperLambda.CASE_11),
                    1
                )
                // A no-op callback and an error consumer are attached to the filtered config
                // stream before it is combined.
                val configWithFallback = SideEffectObservable(
                    config,
                    NoOpCallbacks.noOp,
                    ConfigErrorConsumer(ResultMapperLambda.CASE_24, 24),
                    0
                )
                // combineLatest emits only after all three sources have emitted at least once, and
                // again whenever any one of them emits. A source that never emits therefore holds
                // back the whole list.
                val combined = Observable.combineLatest(
                    selectedMethod,
                    providerItems,
                    configWithFallback,
                    PaymentCombiner(ParkingWidgetLambda.METHOD_WITH_CARD_BINDING, 3)
                )
                // The original adapter action travels inside the mapper, so every combined
                // emission is mapped together with it.
                val viewModelMapper = TripleBoundFunction(
                    paymentAction,
                    dependency5 as PaymentMethodToViewModelMapper,
                    dependency6 as ResourceManager,
                    15
                )
                RxOutlines.observeOnMainThread(
                    "mainThread()",
                    MapObservable(combined, PaymentStepFunction(29, viewModelMapper), 1)
                )
            }
            4 -> {
                val paymentState = state as PaymentParkingState
                action as PaymentParkingAction
                // A fresh DTO is created on each invoke and filled only when a vehicle is present.
                // The same instance is then handed to the pay task.
                val dto = ReservationDto()
                val beginTimelineDate = paymentState.beginTimelineDate
                // A suggested reservation from past info overrides the timeline. Start falls back
                // to the timeline begin, and duration falls back to durationTime in whole minutes:
                // 5,400,000 ms gives 90, and 5,459,999 ms also gives 90 because toMinutes
                // truncates.
                val start = paymentState.pastReservationInfo?.suggestedReservation?.start
                    ?: beginTimelineDate.begin
                val duration = paymentState.pastReservationInfo?.suggestedReservation?.duration
                    ?: TimeUnit.MILLISECONDS.toMinutes(paymentState.durationTime).toInt()

                // With no vehicle the let yields null, and the branch emits an error action built
                // with a null argument.
                val startReservation = paymentState.vehicle?.let { vehicle ->
                    val currencyProvider = dependency1 as CurrencyProvider
                    val timeManager = dependency2 as TimeManager
                    val resourceManager = dependency3 as ResourceManager
                    val scheduler = dependency4 as Scheduler
                    val savePayMethodUseCase = dependency5 as SaveSelectedPaymentMethodUseCase
                    val presenter = dependency6 as ReservationPresenter

                    dto.reservationType = ReservationType.START
                    val zoneNumber = paymentState.zoneNumber
                    dto.zoneNumber = zoneNumber
                    dto.durationInMinutes = duration
                    // The plate is upper-cased before normalizing, so letter case in the stored
                    // plate never reaches the DTO.
                    dto.vrp = VrpNormalizer.normalize(vehicle.getVrp().uppercase())
                    dto.vehicleType = vehicle.getType()
                    dto.vrpFormat = vehicle.getVrpFormat()

                    // Only the POSTPONED payment type keeps the chosen start; every other type
                    // sends 0L.
                    dto.start = start.takeIf {
                        paymentState.paymentTypeState == PaymentType.POSTPONED
                    } ?: 0L

                    dto.parkingId = paymentState.parkingId
                    val price = paymentState.cost.sum.formatPriceWithCurrency(currencyProvider)
                    // The end comes from the end timeline date. The success text below uses the
                    // timeline begin, not the start chosen above.
                    val end = paymentState.endTimelineDate.end
                    val config = paymentState.config

                    // An end on the current day shows only the time, otherwise the date too.
                    val time =
                        if (end.dateTimeInZone(config.timezone).isSameAsNow(timeManager)) {
                            end.dateTimeInZone(config.timezone).formatTime()
                        } else {
                            end.dateTimeInZone(config.timezone).formatDateTimeShort()
                        }
                    val resources = resourceManager as ResourceManagerImpl
                    // The arguments go to the format string in this order: price, begin time, then
                    // the end text.
                    val successInfo = resources.getFormattedString(
                        PaymentParkingStrings.payment_parking_successful_payment_info,
                        price,
                        beginTimelineDate.begin.dateTimeInZone(config.timezone).formatTime(),
                        time
                    )
                    // Every text value except the fixed flags and the logo id goes through
                    // Uri.encode, so spaces and reserved characters are percent-escaped before the
                    // map reaches the pay task.
                    val deeplinkParams = HashMap<String, String>().apply {
                        this["header"] =
                            Uri.encode(resources.getString(PaymentParkingStrings.payment_parking_successful_parking_paid))
                        this["subheader"] =
                            Uri.encode(successInfo)
                        // Truck, bus and motorcycle each get their own circle icon, and every
                        // other type gets the car icon. The resource id is stored as its decimal
                        // string.
                        this["logoId"] = when (vehicle.getType()) {
                            VehicleType.TRUCK -> DrawableRes.ic_truck_circle
                            VehicleType.BUS -> DrawableRes.ic_bus_circle
                            VehicleType.MOTORCYCLE -> DrawableRes.ic_motorcycle_circle
                            else -> DrawableRes.ic_car_circle
                        }.toString()
                        this["vrp"] = Uri.encode(dto.getVrp())
                        this["vehicleType"] = Uri.encode(dto.getVehicleType().name)
                        // A missing colour is written as 0, so the key is always present.
                        this["vehicleColor"] = Uri.encode((vehicle.getColor() ?: 0).toString())
                        this["label"] = Uri.encode(CommonExtensions.getLabelOrType(vehicle, resources))
                        this["zoneNumber"] = Uri.encode(zoneNumber)
                        this["isDefaultVehicle"] = "false"
                        this["isPaid"] = "true"
                    }
                    val payMethodWrapper = paymentState.payMethodWrapper
                    // There are three outcomes. With a pay method, it is saved first on the
                    // scheduler and the payment is mapped onto that result. With no method but
                    // enough money, payment runs directly on the scheduler. Otherwise
                    // NotEnoughMoneyAction is returned and the presenter is never called.
                    if (payMethodWrapper != null) {
                        // The save step has its own fallback supplier, and the whole save-then-pay
                        // chain is wrapped again with ErrorActionFallback.
                        val saveTask = FallbackSingle(savePayMethodUseCase.savePayMethod(payMethodWrapper), IgnoreActionSupplier(7), null, 0)
                        val scheduled = CommonExtensions.subscribeOnScheduler(saveTask, scheduler)
                        val payTask = PayTaskFunction(3, presenter, dto, paymentState, deeplinkParams)
                        val payed = MapSingle(scheduled, PayResultMapper(2, payTask), 1)
                        FallbackSingle(payed, ErrorActionFallback(2), null, 1)
                    } else if (paymentState.enoughMoneyState == EnoughMoneyState.ENOUGH_MONEY) {
                        val payTask = PayTaskCallable(10, presenter, dto, paymentState, deeplinkParams)
                        val payed = CreateSingle(payTask, 0).subscribeOn(scheduler)
                        FallbackSingle(payed, ErrorActionFallback(3), null, 1)
                    } else {
                        Single.just(NotEnoughMoneyAction)
                    }
                }
                startReservation ?: Single.just(PaymentParkingErrorAction(null))
            }
            else -> {
                val renewalState = state as RenewalState
                action as RenewalAction
                val dto = ReservationDto()
                // EmptyState is emitted both when the vehicle is missing and when there is neither
                // a pay method nor enough money.
                val ignoreAction = EmptyState

                renewalState.vehicle?.let { vehicle ->
                    val currencyProvider = dependency1 as CurrencyProvider
                    val timeManager = dependency2 as TimeManager
                    val resourceManager = dependency3 as ResourceManager
                    val scheduler = dependency4 as Scheduler
                    val savePayMethodUseCase = dependency5 as SaveSelectedPaymentMethodUseCase
                    val effectContext = dependency6 as RenewalReservationOutput

                    dto.reservationType = ReservationType.RENEW
                    val zone = renewalState.zone
                    dto.zoneNumber = zone.number
                    val start = renewalState.startTimeInMillis
                    val dur = renewalState.durationInMillis
                    // The end is start plus duration in milliseconds. For example, a start of
                    // 1,000,000 and a duration of 3,600,000 give an end of 4,600,000 and a DTO
                    // duration of 60 minutes.
                    val end = start + dur
                    dto.durationInMinutes = TimeUnit.MILLISECONDS.toMinutes(dur).toInt()
                    dto.vrp = VrpNormalizer.normalize(vehicle.getVrp().uppercase())
                    dto.vehicleType = vehicle.getType()
                    dto.vrpFormat = vehicle.getVrpFormat()
                    // Unlike the start branch, renewal always sends the state's start time,
                    // whatever the payment type.
                    dto.start = start
                    val reservation = renewalState.currentReservation
                    // The reservation being renewed supplies both the parking id and the
                    // reservation id for the DTO.
                    dto.parkingId = reservation.getParkingId().toInt()
                    dto.reservationId = reservation.id
                    val price = renewalState.cost.sum.formatPriceWithCurrency(currencyProvider)
                    val config = renewalState.config

                    // An end on the current day shows only the time, otherwise the date too.
                    val time =
                        if (end.dateTimeInZone(config.timezone).isSameAsNow(timeManager)) {
                            end.dateTimeInZone(config.timezone).formatTime()
                        } else {
                            end.dateTimeInZone(config.timezone).formatDateTimeShort()
                        }
                    val resources = resourceManager as ResourceManagerImpl
                    // The renewal message takes only the price and the end text, while the start
                    // message also takes the begin time.
                    val successInfo = resources.getFormattedString(
                        RenewalReservationStrings.screen_renewal_reservation_successful_payment_info,
                        price,
                        time
                    )
                    val deeplinkParams = HashMap<String, String>().apply {
                        this["header"] = Uri.encode(
                            resources.getString(RenewalReservationStrings.screen_renewal_reservation_successful_parking_extended)
                        )
                        this["subheader"] =
                            Uri.encode(successInfo)
                        this["logoId"] = when (vehicle.getType()) {
                            VehicleType.TRUCK -> DrawableRes.ic_truck_circle
                            VehicleType.BUS -> DrawableRes.ic_bus_circle
                            VehicleType.MOTORCYCLE -> DrawableRes.ic_motorcycle_circle
                            else -> DrawableRes.ic_car_circle
                        }.toString()
                        this["vrp"] = Uri.encode(dto.getVrp())
                        this["vehicleType"] = Uri.encode(dto.getVehicleType().name)
                        this["vehicleColor"] = Uri.encode((vehicle.getColor() ?: 0).toString())
                        this["label"] = Uri.encode(CommonExtensions.getLabelOrType(vehicle, resources))
                        this["zoneNumber"] = Uri.encode(zone.number)
                        this["isDefaultVehicle"] = "false"
                        this["isPaid"] = "true"
                    }
                    val payMethodWrapper = renewalState.payMethod
                    // This is the same three-way choice as when starting, with the renewal output
                    // in place of the presenter. The saved-method path also moves observation to
                    // the scheduler, and no ErrorActionFallback wraps either payment path here.
                    if (payMethodWrapper != null) {
                        val saveTask = FallbackSingle(savePayMethodUseCase.savePayMethod(payMethodWrapper), IgnoreActionSupplier(9), null, 0)
                        val scheduled = CommonExtensions.subscribeOnScheduler(saveTask, scheduler)
                        val payTask = PayTaskFunction(5, effectContext, dto, renewalState, deeplinkParams)
                        val payed = MapSingle(scheduled, RenewalResultMapper(13, payTask), 1)
                            .observeOn(scheduler)
                        payed
                    } else if (renewalState.enoughMoneyState == EnoughMoneyState.ENOUGH_MONEY) {
                        val payTask = PayTaskCallable(11, effectContext, dto, renewalState, deeplinkParams)
                        CreateSingle(payTask, 0).subscribeOn(scheduler)
                    } else {
                        Single.just(ignoreAction)
                    }
                } ?: Single.just(ignoreAction)
            }
        }
    }
}
