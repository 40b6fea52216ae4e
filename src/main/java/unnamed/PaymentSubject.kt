package unnamed

/** What a payment pays for (such as a grant's expand option, [PaymentExpandOption]). */
abstract class PaymentSubject
