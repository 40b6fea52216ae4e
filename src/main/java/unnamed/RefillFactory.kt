/*
 * Builds a new refill object on each get() call, choosing by index: 0 an exit-screen side effect,
 * 1 a view controller, any other value a default-sum side effect. The value from sourceProvider is
 * cast to the type that index needs, so a mismatched provider fails at the cast.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.ExitScreenSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.SetDefaultSumSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.viewcontroller.RefillViewController

class RefillFactory(val module: RefillModule, val sourceProvider: Provider<*>, val index: Int) : ProviderAlias {
    override fun get(): Any {
        return when(index) {
            0 -> {
                ExitScreenSideEffect(sourceProvider.get() as PaymentMethodScope, module.value)
            }
            1 -> {
                RefillViewController(sourceProvider.get() as RefillStore)
            }
            else -> {
                SetDefaultSumSideEffect(module.value, sourceProvider.get() as DeviceManager)
            }
        }
    }
}
