package unnamed

/** The outcome of a failed pay method lookup: the error kept ([PayMethodFailed]) or dropped ([PayMethodEmpty]). */
sealed class PayMethodResult
