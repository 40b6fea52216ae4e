package unnamed

import ru.garrotor.fedfeaturesignin.restoreenterpin.di.RestoreEnterPinComponentProvider
import ru.garrotor.fedfeaturesignin.restorenewpassword.di.RestoreNewPasswordComponentProvider

/**
 * Gives a screen the initializer of its component provider, which the application sets when it
 * starts ([kind] picks the provider: 17 the restore-pin screen, 20 the new-password screen); the
 * screen runs it on the provider before it reads the component.
 */
class Initializer<T>(private val kind: Int, private val arg: Int) {

    @Suppress("UNCHECKED_CAST")
    val initializer: ((T) -> Unit)?
        get() = when (kind) {
            17 -> RestoreEnterPinComponentProvider.initializer
            20 -> RestoreNewPasswordComponentProvider.initializer
            else -> null
        } as ((T) -> Unit)?
}
