package unnamed

/** The commercial parking payment history list was scrolled to its end (its paging listener): the next page is wanted. */
object ComparkingPaymentHistoryUiEvent : ContentAction
