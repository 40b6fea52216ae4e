package unnamed

/** Sign in by e-mail instead: opens the e-mail input for the city ([cityId], [city]) the sign-in runs in. */
data class OpenInputEmailAction(val cityId: String, val city: String) : SignInAction()
