package unnamed

import android.text.SpannableStringBuilder
import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.garrotor.fedfeaturesuccessful.successful.internal.presentation.view.SuccessfulScreen
import ru.garrotor.fixparking.selectingzones.internal.domain.usecase.SortSearchItemsByDistanceUseCase
import ru.galnelio.coreui.helper.SearchHelper
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.analytics.ComParkingEvent
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.comparking.CostState
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.entity.search.SearchObjectType
import ru.galnelio.domain.entity.search.SearchResult
import ru.galnelio.domain.entity.zone.ZoneType
import ru.galnelio.domain.usecase.analytics.AnalyticsComPaymentConfirmEnterTicketUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.galnelio.domain.entity.config.VehicleType as ConfigVehicleType

/**
 * Single-argument mapping steps used by the reservation, commercial parking payment,
 * evacuation detail and zone search flows. Each constructor sets up one step.
 */
class ReservationStateMapper2 private constructor(
    private val lambda: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * Each secondary constructor captures its own arguments in the lambda, so one instance always
     * runs the same step no matter what it is invoked with.
     */
    override fun invoke(param: Any?): Any? {
        return lambda(param)
    }

    /**
     * Maps the loaded vehicle flag to the cancel-success screen params; param must be a
     * VehicleWithDefaultFlag or the cast throws.
     */
    constructor(
        reservation: Reservation,
        resourceManager: ResourceManager2,
        wrapper: ReservationWrapper,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        plateFormatter: PlateNumberFormatter
    ) : this({ param ->
        val flag = param as VehicleWithDefaultFlag
        // Fallback used only for its UNKNOWN type when the loaded flag carries no vehicle or no
        // vehicle type.
        val defaultVehicle = Vehicle().apply {
            label = ""
            vrp = ""
            type = VehicleType.UNKNOWN
        }
        // Full legal entity name wins over the short name; with neither present the title gets an
        // empty name.
        val userLegalEntityName = if (reservation.legalEntityDriverInfo?.legalEntity?.fullName != null) {
            reservation.legalEntityDriverInfo?.legalEntity?.fullName
        } else {
            reservation.legalEntityDriverInfo?.legalEntity?.shortName ?: ""
        }
        // The plate format, vehicle icon and reported type all follow this value, so a missing
        // type yields the car icon.
        val vehicleType = if (flag.vehicle?.type != null) flag.vehicle?.type!! else defaultVehicle.type
        // The legal entity title variant is chosen by the presence of driver info alone, even if
        // both names are absent.
        val titleText = if (reservation.legalEntityDriverInfo != null) {
            (resourceManager as ResourceManagerImpl).getFormattedString(
                StringRes2.cancel_reservation_success_title_legal_entity,
                userLegalEntityName
            )
        } else {
            (resourceManager as ResourceManagerImpl).getString(StringRes2.cancel_reservation_success_title)
        }
        // With returnSum of zero the refund line stays empty; otherwise it reads as the formatted
        // sum, " ₽ ", then the title.
        val type = buildString {
            if (wrapper.returnSum != 0) {
                append(MoneyFormatter.format(wrapper.returnSum))
                append(" ₽ ")
                append(titleText)
            }
        }
        // A vehicle's own color takes precedence; the city account color is only the fallback.
        val accountColor =
            getAuthorizedCityUseCase.getCity().features.account.getFirstVehicleColor()
        val paymentSuccessfulScreenParams = TariffPayload(
            (resourceManager as ResourceManagerImpl).getString(StringRes.parking_ended),
            type,
            (resourceManager as ResourceManagerImpl).getFormattedString(
                StringRes.payment_screen_name_section_area,
                reservation.zoneNumber
            ),
            plateFormatter.formatPlate(reservation.vrp, vehicleType),
            if (flag.vehicle != null) {
                (flag.vehicle?.let {
                    it.getVehicleDisplayName(resourceManager)
                }) ?: ""
            } else {
                ""
            },
            flag.isDefault,
            vehicleType,
            when (vehicleType) {
                VehicleType.TRUCK -> DrawableRes.ic_truck_circle
                VehicleType.BUS -> DrawableRes.ic_bus_circle
                VehicleType.MOTORCYCLE -> DrawableRes.ic_motorcycle_circle
                else -> DrawableRes.ic_car_circle
            },
            (flag.vehicle?.color ?: accountColor)
        )
        // Wrapped into a single so this step can be chained after the vehicle lookup.
        RxSingle.just(ParamsAction(paymentSuccessfulScreenParams))
    })

    /**
     * Decides the next payment step from a Cost; the screen shown and the returned step depend on
     * whether anything is left to pay.
     */
    constructor(
        resourceManager: ResourceManager2,
        navigator: ComParkingNavigator,
        paymentStep: PaymentStep,
        state: ComParkingState,
        analyticsUseCase: AnalyticsComPaymentConfirmEnterTicketUseCase
    ) : this({ param ->
        val cost = param as Cost
        var cityName = ""
        val result: PaymentStep
        // Nothing to pay ends the flow with PaymentFinished whatever the state; only STARTED and
        // FREE navigate to the success screen.
        if (cost.sumToPay == 0) {
            when (cost.state) {
                CostState.STARTED -> {
                    val resources = resourceManager as ResourceManagerImpl
                    val title = resources.getString(ComParkingStringRes.payment_parking_successful_parking_paid)
                    val subtitle =
                        resources.getString(ComParkingStringRes.paymentcomparking_paymentcomparking_can_leave_now)
                    // stopTime must be parseable by ParsedDateTime; it is shown as the free exit
                    // time.
                    val freeExit = resources.getFormattedString(
                        ComParkingStringRes.paymentcomparking_paymentcomparking_free_exit,
                        DateFormatter.formatTime(ParsedDateTime.parse(cost.stopTime))
                    )
                    val params = SuccessfulParamsFactory.create(title, subtitle, freeExit)
                    (navigator as ComParkingNavigatorImpl).router.navigateTo(SuccessfulScreen(params))
                }

                CostState.FREE -> {
                    val resources = resourceManager as ResourceManagerImpl
                    val title = resources.getString(ComParkingStringRes.comparking_message_text_for_free_state)
                    val subtitle =
                        resources.getString(ComParkingStringRes.paymentcomparking_paymentcomparking_can_leave_now)
                    // Free parking has no exit time line, so the third field is empty.
                    val params = SuccessfulParamsFactory.create(title, subtitle, "")
                    (navigator as ComParkingNavigatorImpl).router.navigateTo(SuccessfulScreen(params))
                }

                else -> {
                    // The stopped-state message is built but not shown
                    (resourceManager as ResourceManagerImpl)
                        .getString(ComParkingStringRes.comparking_message_text_for_stopped_state)
                }
            }
            result = PaymentFinished.INSTANCE
        } else {
            // A nonzero sum assumes a ticket payment step; any other step type fails the cast.
            val ticket = paymentStep as TicketPaymentStep
            val ticketNumber = ticket.ticketNumber
            val city = state.city
            // An unknown city or city title leaves the name empty on the confirmation screen.
            if (city != null) {
                val cityTitle = city.cityTitle
                if (cityTitle != null) {
                    cityName = cityTitle
                }
            }
            (navigator as ComParkingNavigatorImpl).ticketRouter.open(
                TicketConfirmScreen(ticketNumber, ticket.nameZone, ticket.details, cityName)
            )
            (analyticsUseCase.analytics as AnalyticsRepositoryImpl).tracker.logEvent(ComParkingEvent.ConfirmTicket)
            // Returned only after the ticket screen is opened and the confirm event is logged.
            result = PaymentConfirmation.INSTANCE
        }
        result
    })

    /**
     * Converts config vehicle types to account types by name, then loads the vehicle by plate,
     * chains the user documents and matches the vehicle against the allowed types and city.
     */
    constructor(
        getVehicleUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
        vrp: String,
        getUserDocumentsUseCase: GetUserDocumentsUseCase,
        vehicleEditor: VehicleEditParams,
        city: City
    ) : this({ param ->
        val list = (param as List<*>).map { VehicleType.fromString((it as ConfigVehicleType).name) }
        val documentsSingle = ChainedSingle(
            SingleWrapper(getVehicleUseCase.buildUseCaseObservable(vrp)),
            FunctionProxy(27, UseCaseFunction(getUserDocumentsUseCase, 27)),
            1
        )
        GuardedSingle(documentsSingle, FunctionProxy(28, VehicleMatchFunction(vehicleEditor, list, city, 23)), 1)
    })

    constructor(
        presenter: PlateNumberFormatter,
        evacuation: Evacuation,
        formattedDateEvacuation: String,
        formattedVehicleIssuingDate: String,
        resourceManager: ResourceManager2
    ) : this({ param ->
        val vehicle2 = param as Vehicle
        // Formats the plate from the evacuation record using the type of the vehicle passed in.
        val VEHICLE = presenter.formatPlate(evacuation.vehicle.vrp, vehicle2.type)
        ContentUpdateAction(
            VEHICLE,
            vehicle2,
            formattedDateEvacuation,
            formattedVehicleIssuingDate,
            evacuation.address,
            evacuation.specialParking.address,
            (resourceManager as ResourceManagerImpl).getString(FinesStringRes.fines_evacuationdetail_status_evacuated)
        )
    })

    /**
     * Builds highlighted search rows from SearchResult items and sorts them.
     */
    constructor(
        sortUseCase: SortSearchItemsByDistanceUseCase,
        zoneSelection: ZoneSelection,
        searchHelper: SearchHelper,
        resourceManager: ResourceManager2,
        userLocationState: UserLocationState
    ) : this({ param ->
        val sortParams = SortParams(
            (param as List<*>).map { item ->
                val searchResult = item as SearchResult
                // Only simple parking uses its own zone type for the title; every other object
                // type gets the UNKNOWN title.
                val zoneTitle = when (searchResult.objectType) {
                    SearchObjectType.PARKING_SIMPLE -> searchHelper.zoneTypeTitle(
                        ZoneType.fromString(searchResult.type)
                    )

                    else -> searchHelper.zoneTypeTitle(ZoneType.UNKNOWN)
                }
                val name = searchResult.name
                val zoneNumber = searchResult.zoneNumber
                val searchString = (userLocationState as UserLocationStateImpl).searchString
                SpannedText(
                    searchResult.id,
                    SpannableStringBuilder()
                        .append(
                            zoneTitle.highlightSearchMatches(SearchHighlight.color(resourceManager), searchString)
                        )
                        .apply {
                            // Name and zone parts are appended with ", " only when present, so a
                            // result with neither shows just the zone title.
                            if (!name.isNullOrEmpty()) {
                                append(", ")
                                    .append(
                                        name.highlightSearchMatches(SearchHighlight.color(resourceManager), searchString)
                                    )
                            }
                            if (!zoneNumber.isNullOrEmpty()) {
                                append(", ")
                                    .append((resourceManager as ResourceManagerImpl).getString(StringRes.zone))
                                    .append(" ")
                                    .append(
                                        zoneNumber.highlightSearchMatches(SearchHighlight.color(resourceManager), searchString)
                                    )
                            }
                        },
                    searchResult.address.highlightSearchMatches(SearchHighlight.color(resourceManager), (userLocationState as UserLocationStateImpl).searchString),
                    searchResult.location,
                    if (searchResult.objectType == SearchObjectType.PARKING_GATED) null else searchResult.price,
                    searchResult.objectType,
                    searchResult.zoneNumber.orEmpty()
                )
            },
            zoneSelection.coordinates
        )
        // Sort by distance when coordinates are known, otherwise use the default order
        if (sortParams.coordinates != null) {
            // Known coordinates sort by distance from them.
            sortParams.items.sortedWith(ComparatorAdapter(DistanceSelector(sortUseCase, sortParams, 9), 8))
        } else {
            // Without coordinates the default search item order is used.
            sortParams.items.sortedWith(ComparatorAdapter(SearchItemOrder.defaultOrder, 9))
        }
    })

    /**
     * Kind 2 loads the vehicle for the reservation and maps the reservation wrapper to the screen state;
     * kind 3 cancels the reservation and then continues with kind 2.
     */
    constructor(
        useCase: UseCase,
        value: Any?,
        resourceManager: ResourceManager2,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        plateFormatter: PlateNumberFormatter,
        kind: Int
    ) : this({ param ->
        if (kind == 2) {
            // Kind 2 expects value to be the Reservation and useCase the vehicle lookup use case;
            // wrong types fail the casts.
            val wrapper = param as ReservationWrapper
            val getVehicleUseCase = useCase as GetVehicleWithDefaultFlagByVrpLocalUseCase
            val reservation = value as Reservation
            val vehicleSingle = SingleWrapper(getVehicleUseCase.buildUseCaseObservable(reservation.vrp))
            val mapper = ReservationStateMapper2(
                reservation,
                resourceManager,
                wrapper,
                getAuthorizedCityUseCase,
                plateFormatter
            )
            // The vehicle lookup result feeds the first constructor's mapping.
            ChainedSingle(vehicleSingle, MapperAdapter(14, mapper), 1)
        } else {
            // Any kind other than 2 runs the cancel path: param is the Reservation and value must
            // be the vehicle lookup use case.
            val reservation = param as Reservation
            val cancelUseCase = useCase as CancelWithUpdateReservationUseCase
            // The chain runs in order: load, map and check the response, check reservations,
            // cancel, map and guard errors, then the final result mapping.
            val loaded = (cancelUseCase.reservationRepository as ReservationRepository).load()
            val mapped = TransformedSingle(loaded, FunctionBridge(5, CancelReservationSteps.mapResponse), 0)
            val checked = SingleStage(
                SingleWrapper(mapped),
                FunctionWrapper(22, CancelReservationSteps.checkResponse),
                1
            )
            val checkedReservations = SingleStage(
                checked,
                FunctionWrapper(23, CancelReservationSteps.checkReservations),
                1
            )
            val chained = ChainedSingle(
                checkedReservations,
                FunctionWrapper(24, ReservationUseCaseLambda(cancelUseCase, 0)),
                1
            )
            val mappedReservations = TransformedSingle(
                chained,
                FunctionBridge(6, CancelReservationSteps.mapReservations),
                0
            )
            // Errors from the earlier stages are handled here before the reservation-specific step
            // runs.
            val guarded = GuardedSingle(
                mappedReservations,
                FunctionWrapper(25, CancelReservationSteps.handleError),
                1
            )
            val cancelStage = SingleStage(
                SingleWrapper(guarded),
                FunctionWrapper(26, ReservationStepCallback(cancelUseCase, reservation, 8)),
                1
            )
            val cancelled = ChainedSingle(
                cancelStage,
                FunctionWrapper(27, ReservationUseCaseLambda(cancelUseCase, 1)),
                1
            )
            val result: RxSingle<*> = GuardedSingle(
                // The cancel answers OptionalValue<ReservationWrapper> (ChainedFunction 15); kind 2 reads the wrapper.
                TransformedSingle(cancelled, FunctionBridge(12, ReservationMapperLambda.INSTANCE_2), 0),
                MapperAdapter(12, CancelResultSteps.mapError),
                1
            )
            // After cancelling, the result is passed to a kind 2 mapper so the success screen is
            // built for the same reservation.
            val nextMapper = ReservationStateMapper2(
                value as GetVehicleWithDefaultFlagByVrpLocalUseCase,
                reservation,
                resourceManager,
                getAuthorizedCityUseCase,
                plateFormatter,
                2
            )
            ChainedSingle(result, MapperAdapter(13, nextMapper), 1)
        }
    })

}
