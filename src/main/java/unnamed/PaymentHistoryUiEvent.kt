package unnamed

/** The payment history list was scrolled to its end (its paging listener): the next page is wanted. */
object PaymentHistoryUiEvent : PaymentHistoryIntent()
