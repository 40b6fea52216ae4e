/*
 * Factory that returns the listener from the wrapped Provider after ProvisionChecks.checkNotNull
 * checks it; both kind values take the same path, so kind does not change the result.
 */
package unnamed

import javax.inject.Provider

class DraggableListenerProvider(
    @JvmField val module: AlignmentHolder,
    @JvmField val provider: Provider<ListenerMulticaster>,
    @JvmField val kind: Int
) : Factory {
    override fun get(): Any? {
        when (kind) {
            0 -> {
                val listener = provider.get()
                ProvisionChecks.checkNotNull(listener)
                return listener
            }
            else -> {
                val listener = provider.get()
                ProvisionChecks.checkNotNull(listener)
                return listener
            }
        }
    }
}
