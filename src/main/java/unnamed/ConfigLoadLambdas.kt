package unnamed

import ru.galnelio.domain.entity.config.Config

/** Steps of the stored config stream that tells a store the config was loaded ([ConfigLoadedAction]). */
object ConfigLoadLambdas {
    /** Passes the stored config's optionals that hold a config. */
    @JvmField
    val loadedFilter: (Any?) -> Boolean = { (it as OptionalValue<*>).value is Config }

    /** The config of an optional that passed [loadedFilter]. */
    @JvmField
    val configMapper: (Any?) -> Any? = { (it as OptionalValue<*>).value as Config }

    /** The action that hands the loaded config to the store. */
    @JvmField
    val loadedAction: (Any?) -> Any? = { ConfigLoadedAction(it as Config) }
}
