package ru.garrotor.fedfeaturesettings.di

import javax.inject.Inject
import unnamed.ComponentFactoryAccessor
import unnamed.SettingsComponent

/**
 * Private constructor means only the companion instance exists to receive injection.
 */
class SettingsComponentProvider private constructor() {
    @Inject
    lateinit var settingsComponent: SettingsComponent

    /** Takes the factory that ParkingApplication.createComponent hands the settings screen. */
    fun updateDependencies(factory: Function3<SettingsComponentProvider, Any?, Any?, Unit>) {
        componentFactory = factory
    }

    companion object {
        @JvmField
        internal val instance: SettingsComponentProvider = SettingsComponentProvider()
        @JvmField
        internal var componentFactory: Function3<SettingsComponentProvider, *, *, *>? = null
        @JvmField
        internal val factoryHolder = ComponentFactoryAccessor(10, 0)

        internal val holder: SettingsComponentProvider
            get() = instance

        /** Builds the component into [instance], with the screen as both of its listeners. */
        internal fun initComponent(listener: Any?, suggestionItemListener: Any?) {
            factoryHolder.factory?.invoke(instance, listener, suggestionItemListener)
        }
    }
}
