/*
 * Supplies the title and info text for the cake feature preview, read once from string resources
 * at construction.
 */
package unnamed

import ru.galnelio.domain.entity.FeaturePreview

class CakeFeaturePreview(resourceManager: ResourceManager) : FeaturePreview {

    override val title = resourceManager.getString(StringRes.feature_preview_cake_title)
    override val info = resourceManager.getString(StringRes.feature_preview_cake_info)
}
