package unnamed

/**
 * The steps with which the settings store's config effect (ConfigEffectFunction, any kind but 0)
 * waits for the local config: only a stored config passes, and it is taken out of its optional.
 */
object ConfigSettingsMappers {
    @JvmField val readSettings: (Any?) -> Any? = OptionalLambdas.hasValue

    @JvmField val readRegions: (Any?) -> Any? = OptionalLambdas.getValue
}
