package unnamed

/** What the payment flow reports to its owner through [PayOutputSender]. */
enum class PayOutputResult { NOT_SUCCESSFUL }
