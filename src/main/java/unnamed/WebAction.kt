package unnamed

/** What the payment web screen asks its coordinator for: its own payment screen, or an empty page. */
enum class WebAction : Action2 {
    PAYMENT_SCREEN,
    OPEN_EMPTY_PAGE
}
