package unnamed

/** The payment methods shown to choose from (PaymentMethodsRepositoryImpl). Its users read it through the implementation. */
interface PaymentMethodsRepository
