package unnamed

/**
 * Steps of the main screen's rate-me source (ObservableFactoryLambda 13): the prompt's stored
 * visibility and the stored config, which DispatchFunction 2 joins into a [FeedbackFlag].
 */
object RateMeLambdas {

    /** The prompt's visibility as stored now: shown until it is closed ([RateMeController.close]). */
    @JvmStatic
    fun storedVisibility(controller: RateMeController): Boolean =
        (controller.localStorage as LocalStorageImpl).getBoolean("key_rate_me_is_visible", true)

    /** Only a present config passes. */
    @JvmField
    val CONFIG_MAPPER: (Any?) -> Boolean = OptionalLambdas.hasValue

    /** The present config -> the config, which DispatchFunction 2 joins with the visibility. */
    @JvmField
    val FEEDBACK_MAPPER: (Any?) -> Any? = OptionalLambdas.getValue
}
