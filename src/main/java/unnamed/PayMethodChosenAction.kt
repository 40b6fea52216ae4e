package unnamed

/** Payment: the user chose [method] ([methodId]: its id, null when it has none) while the account was reloaded. */
class PayMethodChosenAction(
    val method: ru.galnelio.domain.entity.paymethods.PayMethodWrapper,
    val methodId: String?
) : PaymentAction()
