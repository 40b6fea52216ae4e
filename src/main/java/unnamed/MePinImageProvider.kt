/*
 * Supplies the map with a bitmap of the user pin drawable under the fixed id me_pin. getImage
 * renders it on every call and throws when the lookup returns null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.yandex.runtime.image.ImageProvider

class MePinImageProvider(
    val host: YandexMapController
) : ImageProvider() {
    override fun getId() = "me_pin"

    override fun getImage(): Bitmap {
        val drawable: Drawable = ContextDrawables.getDrawable(host.context, DrawableIds3.ic_me_pin)
            ?: throw IllegalArgumentException("Unsupported drawable type")
        return drawable.toBitmap()
    }
}
