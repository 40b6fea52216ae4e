package unnamed

/**
 * The parameters of a payment-methods load under the name that [PayMethodsStateMapper] and
 * [SwitchMapper2] give them: [PayMethodsUpdate] (what GetPayMethodWrappersLocalUseCase takes).
 */
typealias PaymentPair = PayMethodsUpdate
