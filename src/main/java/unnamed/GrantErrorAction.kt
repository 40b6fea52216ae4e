package unnamed

/**
 * Payment: expanding a grant failed with its throwable. The payment store's error action, as the expand
 * option's bind sources answer a failure ([PaymentErrorAction], [ErrorAction]): one action under three names.
 */
typealias GrantErrorAction = ErrorAction
