/*
 * Returns the provider's value cast by kind: kind 3 gives FinesSender and any other kind gives
 * FinesInnerCoordinator. Each value passes Checks.checkProvided before it is returned, and a type
 * mismatch fails at the cast.
 */
package unnamed

import javax.inject.Provider

internal class InjectedProviderFactory<T>(
    private val module: MiscHelpers,
    private val provider: Provider<T>,
    private val kind: Int,
) : ProviderAlias {
    override fun get(): Any {
        return when (kind) {
            3 -> {
                val sender = provider.get() as FinesSender
                Checks.checkProvided(sender)
                sender
            }
            else -> {
                val finesInnerCoordinator = provider.get() as FinesInnerCoordinator
                Checks.checkProvided(finesInnerCoordinator)
                finesInnerCoordinator
            }
        }
    }
}
