package unnamed

/**
 * The app configuration's defaults, in the three uses the code makes of it: the seed of
 * DefaultConfig, the module that LazyInstanceFactory's services are provided from, and the mapping
 * of the build's environment value to the back end it means (as DependencyProvider2 maps the build
 * type: 1 is production, any other value the test back end).
 */
object ConfigDefaults {
    @JvmStatic
    fun defaults(): ConfigDefaults = this

    @JvmStatic
    fun resolve(environment: Int): EnvironmentType =
        if (environment != 1) EnvironmentType.TEST else EnvironmentType.PRODUCTION
}
