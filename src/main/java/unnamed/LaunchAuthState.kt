package unnamed

/** What the launch's routing (SwitchedLambda 13) carries on: whether the user is signed in. */
data class LaunchAuthState(val isAuthorized: Boolean)
