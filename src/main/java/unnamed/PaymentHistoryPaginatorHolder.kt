package unnamed

/** The use case that holds the payment history's paginator, under the name the history's sources use. */
typealias PaymentHistoryPaginatorHolder = PaymentPaginatorHolder
