package unnamed

/**
 * The account id and the e-mail that waits for confirmation on it, as NotConfirmedEmailRepository
 * stores them (SwitchedLambda 20).
 */
data class NotConfirmedEmailParams(
    val accountId: Int,
    val email: String
)
