/*
 * Wraps one FeaturePreview as a FeaturePreviewBase with data-class equality.
 */
package unnamed

import ru.galnelio.domain.entity.FeaturePreview

data class ShowFeaturePreview2(val preview: FeaturePreview) : FeaturePreviewBase()
