package unnamed

import ru.garrotor.fedfeaturesignin.restorepassword.di.RestorePasswordComponentProvider
import ru.garrotor.onboarding.di.OnboardingComponentProvider

/**
 * Gives a screen the initializer of its component provider, which the application sets when it
 * starts ([kind] picks the provider: 19 the onboarding screen, 24 the password restoring screen);
 * the screen runs it on the provider before it reads the component.
 */
class InitializerHolder(private val kind: Int, private val arg: Int) {

    fun getInitializer(): ((Any) -> Unit)? {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            19 -> OnboardingComponentProvider.initializer
            24 -> RestorePasswordComponentProvider.componentInitializer
            else -> null
        } as ((Any) -> Unit)?
    }
}
