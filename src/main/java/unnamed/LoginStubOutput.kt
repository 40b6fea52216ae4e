package unnamed

/**
 * Where the screen shown to a user who has not signed in sends the city's contacts that the user
 * taps: an email to write to, a phone to call, a social network page to open.
 */
interface LoginStubOutput {
    fun proceedToEmail(email: String)

    fun proceedToPhone(phone: String)

    fun proceedToSocialNetworkPage(url: String)
}
