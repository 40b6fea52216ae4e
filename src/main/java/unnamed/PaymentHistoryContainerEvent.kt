package unnamed

/** One-time events of the payment history container screen. */
sealed class PaymentHistoryContainerEvent {

    /** The email report was sent: the screen tells the user so. */
    object ShowReportIsSentMessage : PaymentHistoryContainerEvent()
}
