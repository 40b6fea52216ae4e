package unnamed

/** An observer of two callbacks, one for the values and one for the error (see [CallbackObserverBase]). */
class SubscriptionObserver(onValue: Any?, onFailure: Any?) : CallbackObserverBase(onValue, onFailure) {

    constructor(onValue: (Any?) -> Unit, onFailure: (Throwable) -> Unit) : this(onValue as Any?, onFailure as Any?)
}
