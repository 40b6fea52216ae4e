package unnamed

/** What the sign-in part asks the app for: a sign-in with [login] and [password] to the city [cityId]. */
data class SignInRequest(val login: String, val password: String, val cityId: String)
