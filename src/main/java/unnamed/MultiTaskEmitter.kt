package unnamed

import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder
import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The body of a Single whose work [kind] picks; [captures] are the values its creator hands in, in
 * the creator's order.
 */
class MultiTaskEmitter(private val kind: Int, private vararg val captures: Any?) : EmitterSource {

    override fun subscribe(emitter: Emitter) {
        when (kind) {
            // The refill by bank card (RefillPayEffect: action, state, params builder, city use
            // case): the params of the card payment page, with the balance after the refill and
            // the authorized city's title as the subheader (a subheader the refill screen put into
            // the state's params takes its place); no amount or no params is a PayErrorAction.
            16 -> {
                val state = captures[1] as PaymentState2
                val paramsBuilder = captures[2] as RefillPayParamsBuilder
                val cityUseCase = captures[3] as GetAuthorizedCityUseCase
                val amount = state.amount
                val payMethod = state.payMethodWrapper
                val result: Action4 = if (amount == 0) {
                    PayErrorAction(InternalError("BuildRefillParamsSideEffect params is null"))
                } else if (payMethod == null) {
                    PayErrorAction(InternalError("PayMethodWrapper is null"))
                } else {
                    val payParams = paramsBuilder.buildPayParams(
                        amount, googlePayToken = null, phoneNumber = null, payMethodWrapper = payMethod,
                        balanceMoney = state.balance, subheader = cityUseCase.getAuthorizedCity().cityTitle,
                        incomingParams = state.params as Map<String, Any?>
                    )
                    if (payParams != null) PaymentContext(payParams) else PayErrorAction(InternalError("PayParams is null"))
                }
                emitter.emit(result)
            }
            // The completed reservation's vehicle section (ReservationCompletionEffect: state, city
            // use case, plate formatter, resources): the chosen new vehicle, else the reservation's
            // own (its type, plate and plate format), as the fix-parking vehicle section (EmitterLambdas 9).
            15 -> {
                val state = captures[0] as CompletedReservationState
                val city = (captures[1] as GetAuthorizedCityUseCase).getAuthorizedCity()
                val reservation = state.reservation
                val vehicle = state.newVehicle ?: reservation?.let { Vehicle(it.vehicleType, VrpNormalizer.normalize(it.vrp), it.vrpFormat?.toString(), null) }
                // The one section's action, and the end: the effect's Observable completes with it.
                emitter.onSuccess(SetSectionVehicle(vehicle?.let {
                    VehicleRedesignAdapterItem(vehicle = it, isDefaultVehicle = false, plateNumberFormatter = captures[2] as PlateNumberFormatter,
                        resourceManager = captures[3] as ResourceManager, isNps = false, cardOffListMargin = Margins(16, 8, 16),
                        color = city.features.account.getFirstVehicleColor())
                }))
            }
            // The select abonement list (StateActionLambda3 0: resources, currency, state, action):
            // the vehicle row, then one row per loaded abonement with its name, price and zones (up
            // to two named in the zone line, more in the all-zones line, as the payment abonement's
            // row); the row of the chosen abonement is the activated one.
            2 -> {
                val resourceManager = captures[0] as ResourceManager
                val currencyProvider = captures[1] as CurrencyResolver
                val state = captures[2] as SelectAbonementState
                val items = ArrayList<Any>()
                items.add(state.sectionVehicleAdapter)
                state.abonements.forEachIndexed { index, item ->
                    val abonement = item as Abonement
                    val zoneNames = ZoneNameFormatter.describeZoneNames(abonement.zones.map { it.number }, resourceManager)
                    items.add(
                        SectionAbonementItem(
                            abonement.id,
                            abonement.name,
                            abonement.price,
                            state.isSelected && index == state.selectedAbonementPosition,
                            null,
                            false,
                            currencyProvider,
                            if (abonement.zones.size > 2) null else zoneNames,
                            if (abonement.zones.size > 2) zoneNames else null
                        )
                    )
                }
                emitter.emit(SelectAbonementContentAction(items))
            }
            else -> throw IllegalArgumentException("MultiTaskEmitter: unknown kind $kind")
        }
    }
}
