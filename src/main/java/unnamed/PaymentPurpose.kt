package unnamed

/** What a payment step of a screen pays for. */
enum class PaymentPurpose {
    /** A grant (benefit or abonement) with the expand option chosen before. */
    PAY_GRANT
}
