/*
 * Banner action asking that the given feature preview be marked as shown.
 */
package unnamed

import ru.galnelio.domain.entity.FeaturePreview

data class MarkFeaturePreviewAsShowed(val preview: FeaturePreview) : BannerAction()
