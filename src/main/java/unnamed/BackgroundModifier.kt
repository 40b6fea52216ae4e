/*
 * Glance modifier element holding a resource image background and its content scale; toString
 * always reports the color provider as null.
 */
package unnamed

import androidx.glance.AndroidResourceImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.layout.ContentScale

internal class BackgroundModifier(
    imageProvider: AndroidResourceImageProvider,
    val contentScale: ContentScale,
) : GlanceModifier.Element

{

    // Stored as the wider ImageProvider type, though only a resource provider can be passed in.
    val imageProvider: ImageProvider = imageProvider

    init {
        require(false xor true) {
            "Exactly one of colorProvider and imageProvider must be non-null"
        }
    }

    override fun toString(): String =
        "BackgroundModifier(colorProvider=null, imageProvider=$imageProvider, contentScale=$contentScale)"

}
