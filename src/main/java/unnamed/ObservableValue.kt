package unnamed

/**
 * The id of the payment account chosen on the account selection screen, as the parking payment's
 * store listens to it: the same subject as [SelectedIdObservable], bound under the name
 * SelectedPaymentAccountIdObservable.
 */
typealias ObservableValue = SelectedIdObservable
