package unnamed

/**
 * The payment history's error channel (bound as "ErrorSubject"): the history lists send their
 * load errors to it and the container shows them.
 */
typealias PaymentHistoryInput = Subject<Throwable>
