package unnamed

/** The rows of the payment abonement screen's list (ContentChangeAction5.content), as its adapter takes them. */
typealias PaymentAbonementRequest = DiffItem
