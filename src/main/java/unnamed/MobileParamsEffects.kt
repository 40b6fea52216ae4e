package unnamed

/**
 * The params of a reservation paid from a mobile phone, built once its number is there
 * ([BuildParamsForMobilePhoneMethodAction]): [RENEW_MOBILE_EFFECT] builds the renewal's request
 * ([ReservationEmitter] of kind 2), which the renewal's internal pay source sends.
 */
object MobileParamsEffects {
    @JvmField val RENEW_MOBILE_EFFECT: (Any?, Any?) -> Any? = { state, action ->
        SingleCreate(ReservationEmitter(action!!, state as PayState, 2), 0)
    }
}
