package unnamed

import androidx.glance.ImageProvider

/** A Glance image of the drawable resource [resId]. */
fun ImageResource(resId: Int): ImageProvider = ImageProvider(resId)
