package unnamed

/** The payment methods screens' string ids. */
typealias PaymentMethodsStrings = Strings
