package unnamed

/** The channel by which an account is recovered. */
enum class RecoveryChannel {
    EMAIL,
    PHONE,
}
