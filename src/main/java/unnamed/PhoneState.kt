package unnamed

/** State of the phone-input screen. */
data class PhoneState(
    /** The phone typed so far is complete. */
    val valid: Boolean,
    /** The get-code button can be pressed. */
    val enabled: Boolean,
    /** The last request's error, shown to the user. */
    val error: Throwable?,
    /** The "enter the phone number" hint is shown (the number is incomplete). */
    val showHint: Boolean,
    /** The input is hidden (the city is not available for signing in). */
    val hidden: Boolean,
    /** A request is running. */
    val loading: Boolean,
    /** The phone typed so far (the mask's digits), the one the code is asked for. */
    val phone: String = "",
    /** The city signed in to (the screen's city), the one the code is asked for. */
    val cityId: String = "",
)
