package unnamed

/** Payment store: the account is to be refilled with the built params (StateActionFilter 28 passes it). */
class PaymentResultAction : Action4()
