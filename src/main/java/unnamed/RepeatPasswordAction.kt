/*
 * Login action carrying the repeated password as a string.
 */
package unnamed

class RepeatPasswordAction(
    val repeatedPassword: String
) : BaseLoginAction()
