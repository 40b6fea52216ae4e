package unnamed

/** A call kept for later: [receiver] is the object that is told the result code when it runs. */
class DeferredCall(val receiver: Any?)
