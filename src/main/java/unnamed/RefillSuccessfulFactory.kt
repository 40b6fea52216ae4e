/*
 * Builds one of two refill-success objects on each get() call, chosen by id. Id 0 gives an
 * ExitScreenSideEffect from the provider's RefillSuccessfulOutput and the module's
 * backToMainScreen. Any other id gives a RefillSuccessfulViewController over the provider's store.
 * The single provider must yield the type that id expects, or the cast throws ClassCastException.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.store.sideeffect.ExitScreenSideEffect
import ru.garrotor.fedfeaturerefill.refillsuccessful.internal.presentation.viewcontroller.RefillSuccessfulViewController

class RefillSuccessfulFactory(private val module: RefillSuccessfulModule,private val provider: Provider<*>,private val id: Int) : Factory {
    override fun `get`(): Any {
        return when (id) {
            0 ->  {
                val refillSuccessfulOutput = provider.get() as RefillSuccessfulOutput
                return ExitScreenSideEffect(refillSuccessfulOutput, module.backToMainScreen);
            }
            else ->  {
                val store = provider.get() as RefillSuccessfulStore
                return RefillSuccessfulViewController(store);
            }
        }
    }
}
