package unnamed

/** What the payment flow reports to its owner. */
enum class PaymentOutput { NOT_SUCCESSFUL }
