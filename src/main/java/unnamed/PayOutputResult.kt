package unnamed

/**
 * What the payment flow reports to its owner through [PayOutputSender]: NOT_SUCCESSFUL when the user
 * leaves the not-successful screen, SUCCESSFUL for a refill payment that went through (the refill
 * screen maps it to its success step).
 */
enum class PayOutputResult { NOT_SUCCESSFUL, SUCCESSFUL }
