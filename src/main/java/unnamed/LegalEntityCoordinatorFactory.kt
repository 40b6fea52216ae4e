/*
 * A Factory whose get fetches an object from the provider, casts it to
 * LegalEntityInternalCoordinator, and passes it through CoroutineUtils2.checkNotNull before
 * returning it.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturelegalentity.coordinator.LegalEntityInternalCoordinator

class LegalEntityCoordinatorFactory(
    private val module: MiscHelpers,
    private val provider: Provider<*>,
    private val index: Int
) : Factory {
    // Every binding index provides the same coordinator instance from the provider.
    override fun get(): Any {
        // index only picks a when branch. Every branch, including else for any other value, runs
        // the same code, so the result never depends on index.
        return when (this.index) {
            0 -> {
                val delegate = this.provider.get()
                // A provider object of another type throws ClassCastException here.
                delegate as LegalEntityInternalCoordinator
                CoroutineUtils2.checkNotNull(delegate)
                return delegate
            }
            1 -> {
                val delegate2 = this.provider.get()
                delegate2 as LegalEntityInternalCoordinator
                CoroutineUtils2.checkNotNull(delegate2)
                return delegate2
            }
            2 -> {
                val delegate3 = this.provider.get()
                delegate3 as LegalEntityInternalCoordinator
                CoroutineUtils2.checkNotNull(delegate3)
                return delegate3
            }
            else -> {
                val delegate4 = this.provider.get()
                delegate4 as LegalEntityInternalCoordinator
                CoroutineUtils2.checkNotNull(delegate4)
                return delegate4
            }
        }
    }
}
