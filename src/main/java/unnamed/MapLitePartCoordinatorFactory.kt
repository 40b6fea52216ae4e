/*
 * Supplies a MapLitePartCoordinator by pulling it from the wrapped Provider, casting it and
 * checking it is not null before returning it. The variant given at construction selects a branch
 * in get, and any value other than 0 falls into the else branch.
 */
package unnamed

import javax.inject.Provider

class MapLitePartCoordinatorFactory : Factory {

    private val coordinatorModule: MiscHelpers?
    private val coordinatorProvider: Provider<*>?
    private val variant: Int

    constructor(coordinatorModule: MiscHelpers?, coordinatorProvider: Provider<*>, variant: Int) {
        this.coordinatorModule = coordinatorModule
        this.coordinatorProvider = coordinatorProvider
        this.variant = variant
    }

    override fun get(): Any? {
        val i = variant
        val provider = coordinatorProvider
        // Both variants provide the same coordinator.
        when (i) {
            0 -> {
                // The cast throws ClassCastException if the provider yields another type.
                val coordinator = provider!!.get() as MapLitePartCoordinator
                ProvisionChecks.checkNotNullResult<MapLitePartCoordinator>(
                    coordinator
                )
                return coordinator
            }
            else -> {
                val coordinator = provider!!.get() as MapLitePartCoordinator
                ProvisionChecks.checkNotNullResult<MapLitePartCoordinator>(
                    coordinator
                )
                return coordinator
            }
        }
    }
}
