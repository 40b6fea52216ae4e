package unnamed

/**
 * What the map asks of the main screen for a zone (MainActionHandler 4): [params] is one of
 * [IntervalParams], [ZoneTypesParams], [PaymentParams] or [EmptyParams]. The selected parking
 * panel's pay button gives [PaymentParams] (QuadEmitterLambda 6), which opens the parking payment.
 */
class ZoneParamsAction(val params: Any) : BannerAction()

/** The map's interval refresh for [cityId]. */
class IntervalParams(val cityId: Int?)

/** The map's zone types refresh for [cityId]. */
class ZoneTypesParams(val cityId: Int?)

/**
 * The payment of parking in zone [zoneNumber]: [cityId] is what the payment screen takes as its
 * parking id, [name] the zone's (parking's) name, [cityName] the city's, [vrp] a plate to pay for.
 */
class PaymentParams(
    val cityId: Int?,
    val zoneNumber: String,
    val name: String?,
    val cityName: String?,
    val vrp: String?,
)

/** No params: nothing to do. */
object EmptyParams
