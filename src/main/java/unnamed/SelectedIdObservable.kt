package unnamed

/**
 * The id of the payment account chosen on the account selection screen, as the gated parking
 * payment's store listens to it (bound under the name SelectedPaymentAccountIdObservable).
 */
typealias SelectedIdObservable = Subject<String>
