/*
 * Hands out a SignInInnerCoordinator taken from coordinatorProvider, passing it through
 * ProvidesChecks.requireProvided before returning it.
 */
package unnamed

import javax.inject.Provider

class SignInCoordinatorProvider(
    @JvmField val module: CoordinatorModule,
    @JvmField val coordinatorProvider: Provider<*>,
    @JvmField val `$id`: Int
) : Factory {

    override fun get(): Any {
        // All three branches do the same thing, so $id does not change what is returned; a
        // provider that yields another type fails the cast with ClassCastException.
        when (`$id`) {
            0 -> {
                val instance = coordinatorProvider.get() as SignInInnerCoordinator
                ProvidesChecks.requireProvided(instance)
                return instance
            }
            1 -> {
                val instance = coordinatorProvider.get() as SignInInnerCoordinator
                ProvidesChecks.requireProvided(instance)
                return instance
            }
            else -> {
                val instance = coordinatorProvider.get() as SignInInnerCoordinator
                ProvidesChecks.requireProvided(instance)
                return instance
            }
        }
    }
}
