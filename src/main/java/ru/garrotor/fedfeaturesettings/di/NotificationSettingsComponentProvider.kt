/*
 * Keeps one shared provider whose injected notification settings component is filled in from
 * outside, plus factory slots in the companion that screens reach through instance or holder.
 */
package ru.garrotor.fedfeaturesettings.di

import javax.inject.Inject
import ru.garrotor.fedfeaturesettings.internal.presentation.notificationsettings.ui.fragment.SettingsNotificationScreenParams
import unnamed.ComponentFactoryAccessor
import unnamed.NotificationSettingsComponent
import unnamed.SettingsScope

internal class NotificationSettingsComponentProvider private constructor() {

    /**
     * NotificationSettingsFragment reads this right after it invokes factoryHolder.factory on
     * instance; reading it before any assignment throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationSettingsComponent: NotificationSettingsComponent

    /** Takes the factory that ParkingApplication.createComponent hands the screen. */
    fun updateDependencies(
        factory: (NotificationSettingsComponentProvider, SettingsNotificationScreenParams, SettingsScope) -> Unit
    ) {
        componentFactory = factory
    }
    companion object {
        @JvmField
        internal val instance: NotificationSettingsComponentProvider =
            NotificationSettingsComponentProvider()

        /**
         * Null until updateDependencies runs, and each call replaces the previous factory.
         */
        @JvmField
        internal var componentFactory: ((NotificationSettingsComponentProvider, SettingsNotificationScreenParams, SettingsScope) -> Unit)? = null
        @JvmField
        internal val factoryHolder = ComponentFactoryAccessor(9, 0)

        internal val holder: NotificationSettingsComponentProvider
            get() = instance
    }
}
