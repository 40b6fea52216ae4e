package unnamed

/**
 * Base of what the payment history list's screen may send to its store. The list itself sends
 * nothing: its store is driven by its content source and its paging and error bind sources.
 */
abstract class PaymentHistoryIntent
