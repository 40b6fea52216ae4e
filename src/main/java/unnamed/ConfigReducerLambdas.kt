package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * Steps of the stored config streams that set the config of a store ([SetConfigAction]): on each
 * change of the config, or ("first") once, for the first stored config only.
 */
object ConfigReducerLambdas {
    /** Passes the stored config's optionals that hold a config. */
    @JvmField
    val configFilter: (Any?) -> Boolean = { (it as OptionalValue<*>).value is Config }

    /** The config of an optional that passed [configFilter]. */
    @JvmField
    val configMapper: (Any?) -> Any? = { (it as OptionalValue<*>).value as Config }

    /** The action that sets the config. */
    @JvmField
    val setConfigMapper: (Any?) -> Any? = { SetConfigAction(it as Config) }

    /** As [configFilter], for the stream that takes the first config only. */
    @JvmField
    val firstConfigFilter: (Any?) -> Boolean = { (it as OptionalValue<*>).value is Config }

    /** As [configMapper], for the stream that takes the first config only. */
    @JvmField
    val firstConfigMapper: (Any?) -> Any? = { (it as OptionalValue<*>).value as Config }

    /** As [setConfigMapper], for the stream that takes the first config only. */
    @JvmField
    val firstSetConfigMapper: (Any?) -> Any? = { SetConfigAction(it as Config) }
}
