package unnamed

/**
 * Where the password restore screen's PIN entry leads: back, or on to the new password screen with
 * the PIN the user entered.
 */
interface RestoreEnterPinRouter {

    fun back()

    fun openNewPassword(pin: String)
}
