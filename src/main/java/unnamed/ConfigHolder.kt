/*
 * Keeps a shared holder that stores a new flag configuration in a lazily created registry and
 * copies the configuration's enabled and disabled flags onto the flags of each registered
 * provider.
 */
package unnamed

class FlagConfigHolder {
    val stateHolder: Lazy<*> = lazy(InitializerLambda.configStateInitializer)
    val observers = ObserverList()

    fun applyConfiguration(configuration: FlagConfiguration) {
        (stateHolder.value as ConfigurationRegistry).run {
            synchronized(this) {
                configHolder = configuration
                // The copy is taken while locked, so the loop below walks a snapshot and runs
                // outside the lock.
                ArrayList<FlagsProvider>(registrations)
            }
        }.forEach { handler ->
            val flags = handler.flags
            flags.enabledFlags = configuration.enabledFlags
            flags.disabledFlags = configuration.disabledFlags
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance = FlagConfigHolder()
    }
}
