package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * Steps of the stored config streams that set the config of a store ([SetConfigAction]) or tell it
 * the config was loaded ([ConfigLoadedAction]): on each change of the config, or once for the first.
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

    /** The action that sets the config of the completed reservation's store ([SetConfigAction2]). */
    @JvmField
    val setConfigMapper2: (Any?) -> Any? = { SetConfigAction2(it as Config) }

    /** The action that hands the loaded config to the store. */
    @JvmField
    val loadedAction: (Any?) -> Any? = { ConfigLoadedAction(it as Config) }
}
