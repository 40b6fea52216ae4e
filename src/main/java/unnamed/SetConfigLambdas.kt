package unnamed

import ru.galnelio.domain.entity.config.Config

/** Steps of the stored config stream that sets the config of a store ([SetConfigAction]). */
object SetConfigLambdas {
    /** Passes the stored config's optionals that hold a config. */
    @JvmField
    val configFilter: (Any?) -> Boolean = { (it as OptionalValue<*>).value is Config }

    /** The config of an optional that passed [configFilter]. */
    @JvmField
    val configMapper: (Any?) -> Any? = { (it as OptionalValue<*>).value as Config }

    /** The action that sets the config. */
    @JvmField
    val setConfigMapper: (Any?) -> Any? = { SetConfigAction(it as Config) }
}
