package unnamed

/** Initializers of lazily made holders. */
object InitializerLambda {
    /** Makes the flag configuration registry, empty until a configuration is applied. */
    @JvmField
    val configStateInitializer: () -> ConfigurationRegistry = { ConfigurationRegistry() }
}
