/*
 * Refill feature preview whose title and info are each read once from ResourceManager at
 * construction.
 */
package unnamed

import ru.galnelio.domain.entity.FeaturePreview

class RefillFeaturePreview(
	resourceManager: ResourceManager
) : FeaturePreview {

    override val title: String  = resourceManager.getString(CommonStrings.feature_preview_refill_title)
    override val info: String  = resourceManager.getString(CommonStrings.feature_preview_refill_info)

}
