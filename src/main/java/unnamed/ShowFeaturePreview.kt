/*
 * Feature preview action carrying the preview entity to show.
 */
package unnamed

import ru.galnelio.domain.entity.FeaturePreview

data class ShowFeaturePreview(val preview: FeaturePreview) : FeaturePreviewBase()
