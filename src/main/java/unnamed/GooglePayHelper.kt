package unnamed

/**
 * The Google Pay status source that the payment-method loaders read (hasStatus, currentStatus), under the
 * name that the abonement/grant pay screens and the payment-method lambdas use.
 */
typealias GooglePayHelper = GooglePayStatusProvider
