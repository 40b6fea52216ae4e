package unnamed

/** The payment method selection screen's store, under the name that its factory and effects use. */
typealias PaymentMethodsStore = StateStoreImpl
