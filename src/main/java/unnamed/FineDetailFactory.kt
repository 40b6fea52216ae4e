/*
 * Creates one of two fine-detail objects on each get call, choosing by factoryId and casting the
 * provider's value to match.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.GetFinePhotoItemSideEffect
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.viewcontroller.FineDetailViewController

@Suppress("UNCHECKED_CAST")
internal class FineDetailFactory(
    private val module: PhotoClickConfig,
    private val provider: Provider<*>,
    private val factoryId: Int,
) : ProviderOfProviderAlias {

    override fun get(): Any =
        when (factoryId) {
            // Id 0 needs a FineDetailStore from provider; every other id needs a ChangesFlow, or
            // the cast throws.
            0 -> FineDetailViewController(provider.get() as FineDetailStore)
            else -> GetFinePhotoItemSideEffect(module.photoClickListener, (provider.get() as ChangesFlow))
        }
}
