/*
 * Builds reactive steps for reservation and evacuation screens: each secondary constructor
 * captures its own inputs and picks one lambda, and every call to invoke runs that lambda on its
 * single argument. The argument is cast inside the lambda, so callers must pass the type that
 * constructor expects. In the reservation path, the kind-3 instance cancels and reloads, then
 * hands the wrapper to a kind-2 instance. Kind 2 loads the vehicle and passes it to a fresh
 * payload-building instance.
 */
package unnamed

import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.ReservationWrapper
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase
import ru.galnelio.domain.entity.config.VehicleType as ConfigVehicleType

/**
 * Single-argument mapping steps used by the reservation and evacuation detail flows. Each
 * constructor sets up one step. (The commercial parking payment step and the zone search rows,
 * which stood here too, are ComParkingPaymentStepMapper and ZoneSearchResultsMapper.)
 */
class ReservationStateMapper2 private constructor(
    private val lambda: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * Forwards to the captured lambda; an argument of the wrong type fails at that lambda's cast
     * with ClassCastException.
     */
    override fun invoke(param: Any?): Any? {
        return lambda(param)
    }

    /**
     * Turns a VehicleWithDefaultFlag into a Single of ParamsAction holding a TariffPayload;
     * reservation and wrapper are fixed at construction, so each instance serves one result.
     */
    constructor(
        reservation: Reservation,
        resourceManager: ResourceManagerImpl,
        wrapper: ReservationWrapper,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        plateFormatter: PlateNumberFormatter
    ) : this({ param ->
        val flag = param as VehicleWithDefaultFlag
        // Only its UNKNOWN type is read, as the fallback when the flag has no vehicle or the
        // vehicle has no type.
        val defaultVehicle = Vehicle().apply {
            label = ""
            vrp = ""
            type = VehicleType.UNKNOWN
        }
        // Prefers fullName, then shortName, and yields an empty string when there is no legal
        // entity at all.
        val userLegalEntityName = if (reservation.legalEntityDriverInfo?.legalEntity?.fullName != null) {
            reservation.legalEntityDriverInfo?.legalEntity?.fullName
        } else {
            reservation.legalEntityDriverInfo?.legalEntity?.shortName ?: ""
        }
        val vehicleType = if (flag.vehicle?.type != null) flag.vehicle?.type!! else defaultVehicle.type
        // The legal-entity title is chosen when driver info exists, even if the name above came
        // out empty.
        val titleText = if (reservation.legalEntityDriverInfo != null) {
            (resourceManager as ResourceManagerImpl).getFormattedString(
                StringRes2.cancel_reservation_success_title_legal_entity,
                userLegalEntityName
            )
        } else {
            (resourceManager as ResourceManagerImpl).getString(StringRes2.cancel_reservation_success_title)
        }
        // With returnSum 0 the text is an empty string whatever the title; otherwise it is the
        // formatted sum, " ₽ ", then the title.
        val type = buildString {
            if (wrapper.returnSum != 0) {
                append(MoneyFormatter.format(wrapper.returnSum))
                append(" ₽ ")
                append(titleText)
            }
        }
        // Used only when the vehicle is missing or has no color of its own.
        val accountColor =
            getAuthorizedCityUseCase.getCity().features.account.getFirstVehicleColor()
        // Arguments are positional: ended text, refund text, zone text, formatted plate, vehicle
        // name, default flag, type, icon, color.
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
                    // Yields an empty name when the flag carries no vehicle.
                    it.getVehicleDisplayName(resourceManager)
                }) ?: ""
            } else {
                ""
            },
            flag.isDefault,
            vehicleType,
            when (vehicleType) {
                // Each type other than truck, bus and motorcycle, UNKNOWN included, falls through
                // to the car icon.
                VehicleType.TRUCK -> DrawableRes.ic_truck_circle
                VehicleType.BUS -> DrawableRes.ic_bus_circle
                VehicleType.MOTORCYCLE -> DrawableRes.ic_motorcycle_circle
                else -> DrawableRes.ic_car_circle
            },
            (flag.vehicle?.color ?: accountColor)
        )
        // Wrapped in a Single so the kind-2 chain can flat-map into it.
        Single.just(ParamsAction(paymentSuccessfulScreenParams))
    })

    /**
     * Takes a list of config vehicle types and builds a chain: the vehicle by vrp, then the user's
     * documents, then a match against vehicleEditor. Each type is converted through its constant
     * name.
     */
    constructor(
        getVehicleUseCase: GetVehicleWithDefaultFlagByVrpLocalUseCase,
        vrp: String,
        getUserDocumentsUseCase: GetUserDocumentsUseCase,
        vehicleEditor: VehicleEditParams,
        city: City
    ) : this({ param ->
        val list = (param as List<*>).map { VehicleType.fromString((it as ConfigVehicleType).name) }
        // The document lookup runs only after the vehicle Single emits.
        val documentsSingle = ChainedSingle(
            SingleWrapper(getVehicleUseCase.buildUseCaseObservable(vrp)),
            FunctionProxy(27, UseCaseFunction(getUserDocumentsUseCase, 27)),
            1
        )
        // The match step receives the converted type list and the city captured here.
        GuardedSingle(documentsSingle, FunctionProxy(28, VehicleMatchFunction(vehicleEditor, list, city, 23)), 1)
    })

    /**
     * Turns a Vehicle into a ContentUpdateAction for the evacuation detail.
     */
    constructor(
        presenter: PlateNumberFormatter,
        evacuation: Evacuation,
        formattedDateEvacuation: String,
        formattedVehicleIssuingDate: String,
        resourceManager: ResourceManagerImpl
    ) : this({ param ->
        val vehicle2 = param as Vehicle
        // The plate number comes from the evacuation, but its format follows the type of the
        // vehicle passed in.
        val VEHICLE = presenter.formatPlate(evacuation.vehicle.vrp, vehicle2.type)
        // The status text is always the evacuated string; no other status is chosen here.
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
     * Kind 2 loads the vehicle for the reservation and maps the reservation wrapper to the screen state;
     * kind 3 cancels the reservation and then continues with kind 2.
     */
    constructor(
        useCase: UseCase,
        value: Any?,
        resourceManager: ResourceManagerImpl,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
        plateFormatter: PlateNumberFormatter,
        kind: Int
    ) : this({ param ->
        if (kind == 2) {
            // Here useCase must be the vehicle lookup use case and value the Reservation, or the
            // casts throw.
            val wrapper = param as ReservationWrapper
            val getVehicleUseCase = useCase as GetVehicleWithDefaultFlagByVrpLocalUseCase
            val reservation = value as Reservation
            val vehicleSingle = SingleWrapper(getVehicleUseCase.buildUseCaseObservable(reservation.vrp))
            // A new payload mapper per call, capturing this wrapper.
            val mapper = ReservationStateMapper2(
                reservation,
                resourceManager,
                wrapper,
                getAuthorizedCityUseCase,
                plateFormatter
            )
            // The vehicle found for the reservation's vrp flows into the payload mapper.
            ChainedSingle(vehicleSingle, MapperAdapter(14, mapper), 1)
        } else {
            // Every kind other than 2 takes this branch. Here value must be the vehicle lookup use
            // case, and the argument must be the Reservation.
            val reservation = param as Reservation
            val cancelUseCase = useCase as CancelWithUpdateReservationUseCase
            // Reservations are loaded from the repository first. The chain then maps the response,
            // checks it, checks the reservations, runs use-case step 0, maps the list and handles
            // errors.
            val loaded = (cancelUseCase.reservationRepository as ReservationRepositoryImpl).getReservations()
            val mapped = TransformedSingle(loaded, FunctionBridge(5, CancelReservationSteps.mapResponse), 0)
            val checked = TransformedSingle(
                SingleWrapper(mapped),
                FunctionWrapper(22, CancelReservationSteps.checkResponse),
                1
            )
            val checkedReservations = TransformedSingle(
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
            val guarded = GuardedSingle(
                mappedReservations,
                FunctionWrapper(25, CancelReservationSteps.handleError),
                1
            )
            // The reservation is bound here, so the later steps act on that reservation.
            val cancelStage = TransformedSingle(
                SingleWrapper(guarded),
                FunctionWrapper(26, ReservationStepCallback(cancelUseCase, reservation, 8)),
                1
            )
            // Use-case step 1 runs only after the guarded stage succeeds.
            val cancelled = ChainedSingle(
                cancelStage,
                FunctionWrapper(27, ReservationUseCaseLambda(cancelUseCase, 1)),
                1
            )
            val result: Single<*> = GuardedSingle(
                // The cancel answers OptionalValue<ReservationWrapper> (ChainedFunction 15); kind 2 reads the wrapper.
                TransformedSingle(cancelled, FunctionBridge(12, ReservationMapperLambda.INSTANCE_2), 0),
                MapperAdapter(12, CancelResultSteps.mapError),
                1
            )
            // The argument order swaps: the vehicle use case moves into the useCase slot and the
            // reservation into the value slot, matching the kind-2 casts.
            val nextMapper = ReservationStateMapper2(
                value as GetVehicleWithDefaultFlagByVrpLocalUseCase,
                reservation,
                resourceManager,
                getAuthorizedCityUseCase,
                plateFormatter,
                2
            )
            // The unwrapped ReservationWrapper from the cancel feeds kind 2, whose Single is
            // flattened into this one.
            ChainedSingle(result, MapperAdapter(13, nextMapper), 1)
        }
    })

}
