package unnamed

/** Payment store: a bank card is to be added (the add-bank-card source, StateActionFilter 21, takes it). */
class PaymentRequestAction : Action4()
