package unnamed

import ru.garrotor.fedfeaturesettings.di.NotificationSettingsComponentProvider
import ru.garrotor.fedfeaturesettings.di.SettingsComponentProvider

/**
 * Reads the component factory of a settings screen's provider, as the provider last received it:
 * [id] 9 the notification settings' factory, 10 the settings' factory. Each factory takes the
 * provider's instance and the screen's two arguments.
 */
class ComponentFactoryAccessor(private val id: Int, private val flags: Int) {

    val factory: Function3<Any, Any?, Any?, Unit>?
        get() = plainCast(when (id) {
            9 -> NotificationSettingsComponentProvider.componentFactory
            else -> SettingsComponentProvider.componentFactory
        })

    /**
     * A cast without Kotlin's function-arity check: that check takes a factory that is also a
     * (Any) -> Unit (DependenciesSupplier) for a function of one argument and throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> plainCast(factory: Any?): T = factory as T
}
