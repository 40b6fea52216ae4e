package unnamed

/** The payment history screen's module: its factories take it as the source of what they provide. */
class PaymentHistoryModule
