/*
 * Supplies the title and info text of the reservations feature preview, both resolved once at
 * construction. The resource manager must be a ResourceManagerImpl, or construction throws
 * ClassCastException.
 */
package unnamed

import ru.galnelio.domain.entity.FeaturePreview

class ReservationsFeaturePreview(resourceManager: ResourceManager) : FeaturePreview {

    override val title: String =
        (resourceManager as ResourceManagerImpl).getString(Strings.feature_preview_reservations_title)
    override val info: String =
        (resourceManager as ResourceManagerImpl).getString(Strings.feature_preview_reservations_info)
}
