package unnamed

/**
 * The password change request of the restore: the account's [login] (the phone the code was sent
 * to), the [confirmCode] it received and the new [password].
 */
data class ConfirmRestoreParams(
    val login: String,
    val confirmCode: String,
    val password: String,
)
