package unnamed

/**
 * Steps of the main screen's push-token source (ObservableFactoryLambda 12): once the token is
 * registered (or dropped) for the city, the result changes nothing on the screen.
 */
object RemotePushLambdas {
    /** The push recipient that the registration answered -> [MainAction.Ignore]. */
    @JvmField
    val IGNORE_MAPPER: (Any?) -> Any? = { MainAction.Ignore }
}
