package unnamed

import javax.inject.Provider

/**
 * Both id branches do the same thing: fetch the coordinator and check it was bound before
 * returning it.
 */
class PaymentMethodsCoordinatorProvider(
    val module: PaymentMethodsModule,
    val coordinatorProvider: Provider<PaymentMethodsCoordinator>,
    val id: Int,
): BindingFactory<PaymentMethodsCoordinator> {

    override fun get(): PaymentMethodsCoordinator {
        return when (id) {
            0 -> {
                val coordinator = coordinatorProvider.get()
                // A missing binding fails here at provision time, not later at first use.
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
