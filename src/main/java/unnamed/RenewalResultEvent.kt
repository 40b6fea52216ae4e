package unnamed

/** The renewal screen's payment result (CityActionLambda 5; no caller builds that kind). */
class RenewalResultEvent
