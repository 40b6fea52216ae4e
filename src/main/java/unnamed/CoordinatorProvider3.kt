package unnamed

import javax.inject.Provider

class CoordinatorProvider3(
    private val module: MiscHelpers,
    private val provider: Provider<*>,
    private val variant: Int,
) : Factory {
    // Variant 1 provides the sender, every other variant the inner coordinator
    override fun get(): Any = when (variant) {
        // The cast fails if the provider yields a different type for the chosen variant.
        1 -> Preconditions.o(module.provideSender(provider.get() as FixParkingSender))
        else -> Preconditions.o(module.provideInnerCoordinator(provider.get() as FixParkingInnerCoordinator))
    }
}
