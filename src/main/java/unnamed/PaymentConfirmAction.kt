package unnamed

/** Payment store: the expand option is to be paid from the account (StateActionFilter 24 passes it). */
class PaymentConfirmAction : Action4()
