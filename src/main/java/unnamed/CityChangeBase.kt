package unnamed

/**
 * Base of the phone sign-in screen's actions (back, get code, agreements, typed phone) and of the
 * city changes it reacts to. [NoNetwork] is the answer of a city check that failed for want of a
 * network.
 */
abstract class CityChangeBase : Action() {

    /** The city check failed because the device is offline. */
    object NoNetwork : CityChangeBase()
}
