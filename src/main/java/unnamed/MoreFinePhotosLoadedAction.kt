/*
 * Action carrying encoded photo strings and an optional preview Bitmap.
 */
package unnamed

import android.graphics.Bitmap

data class MoreFinePhotosLoadedAction(
    val encodedPhotos: List<String>,
    val previewPhoto: Bitmap?
) : FineStatusAction()
