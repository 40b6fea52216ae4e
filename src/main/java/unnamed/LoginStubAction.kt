package unnamed

/** Sign in with [login] and [password] to the city [cityId] (the login stub's form). */
data class LoginStubAction(val login: String, val password: String, val cityId: String)
