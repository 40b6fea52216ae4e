/*
 * Supplies a PaymentCoordinator on demand by pulling it from the wrapped provider. Before
 * returning it, the result is passed through ProvisionChecks.checkBound.
 */
package unnamed

import javax.inject.Provider

class CoordinatorProvider(
    val module: ProviderSwitch2,
    val coordinatorProvider: Provider<PaymentCoordinator>,
    val id: Int
): BindingFactory<PaymentCoordinator> {

    override fun get(): PaymentCoordinator {
        // Both branches do the same thing, so every id gets a fresh get() from
        // coordinatorProvider, run through checkBound and returned unchanged.
        return when (id) {
            0 -> {
                val coordinator = coordinatorProvider.get()
                ProvisionChecks.checkBound(coordinator)
                coordinator
            }
            else -> {
                val coordinator = coordinatorProvider.get()
                ProvisionChecks.checkBound(coordinator)
                coordinator
            }
        }
    }

}
