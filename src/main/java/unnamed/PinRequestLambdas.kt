package unnamed

/** The steps of the pin-code request (ActionEpic 15). */
object PinRequestLambdas {

    /** A code was sent: the countdown runs for the ms the request answered, until another may be asked. */
    @JvmField
    val mapResult: (Any?) -> Any? = { timeToLastRequest -> PinCodeRequested(timeToLastRequest as Long) }
}
