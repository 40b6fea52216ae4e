package unnamed

/** Payment flow: the benefit was applied to the payment. */
object BenefitApplied : PaymentAction()
