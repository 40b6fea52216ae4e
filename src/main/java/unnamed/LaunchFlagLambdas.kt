package unnamed

/**
 * The steps of the launch flow's "first launch of the auth app" flag (PushNotificationActionLambda):
 * the stored flag comes wrapped in an [OptionalValue]; [firstStep] keeps it when it holds a value,
 * [secondStep] gives the flag itself as a stream.
 */
object LaunchFlagLambdas {

    @JvmField
    val firstStep: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent() }

    @JvmField
    val secondStep: (Any?) -> Any? = { Observable.just((it as OptionalValue<*>).get()) }
}
