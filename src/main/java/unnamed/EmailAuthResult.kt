package unnamed

/**
 * What the e-mail sign-in step gives back once it has handed the chosen city on; also the first
 * action ([bootstrapper]) of the e-mail input store, which the reducers leave the state unchanged for.
 */
object EmailAuthResult {
    @JvmField
    val bootstrapper: Any = AppStore.Started
}
