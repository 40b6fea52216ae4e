package unnamed

/**
 * The flag configuration in force ([configHolder]) and the providers that it is applied to
 * ([registrations]); both are read and written under the registry's lock.
 */
class ConfigurationRegistry {
    var configHolder: FlagConfiguration? = null

    val registrations: MutableList<FlagsProvider> = ArrayList()
}
