package unnamed

import ru.garrotor.fedfeaturefines.success.di.FineSuccessComponentProvider

/**
 * Gives a screen the injector of its component provider, which the application sets when it
 * starts ([kind] 3: the paid-fine screen); the screen runs it on the provider before it reads the
 * component.
 */
class ComponentInitializer(private val kind: Int, private val arg: Int) {

    val initializer: ((FineSuccessComponentProvider) -> Unit)?
        get() = when (kind) {
            3 -> FineSuccessComponentProvider.injector
            else -> null
        }
}
