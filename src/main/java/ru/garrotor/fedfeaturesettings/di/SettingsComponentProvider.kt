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

    companion object {
        @JvmField
        internal val instance: SettingsComponentProvider = SettingsComponentProvider()
        @JvmField
        internal var componentFactory: Function3<SettingsComponentProvider, *, *, *>? = null
        @JvmField
        internal val factoryHolder = ComponentFactoryAccessor(10, 0)
    }
}
