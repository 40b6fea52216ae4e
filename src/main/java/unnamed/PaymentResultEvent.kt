package unnamed

/** The payment parking screen's payment result (CityActionLambda 3; no caller builds that kind). */
class PaymentResultEvent
