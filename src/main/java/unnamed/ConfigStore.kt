package unnamed

/**
 * The config store feature's component (ComponentConfigLambda 0, kept in [ActionHolder.config]):
 * the parser that it reads the stored config values with, and its dependencies on the
 * application component.
 */
class ConfigStore(
    @JvmField val parser: Any,
    @JvmField val dependencies: ConfigStoreDependencies
)
