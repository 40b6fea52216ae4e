package unnamed

/** Payment: show the payment methods to choose from, with [selected] marked (null: none). */
class ShowPayMethodsAction(val selected: ru.galnelio.domain.entity.paymethods.PayMethodWrapper?) : PaymentAction()
