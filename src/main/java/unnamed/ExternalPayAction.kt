package unnamed

/** Payment: pay through the external payment page with [method] (fines pay only so). */
class ExternalPayAction(val method: ru.galnelio.domain.entity.paymethods.PayMethodWrapper) : PaymentAction()
