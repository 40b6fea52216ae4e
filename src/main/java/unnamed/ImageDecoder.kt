package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Decodes the photos that a screen received as Base64 text into pictures, off the main thread.
 */
class ImageDecoder @Inject constructor() {

    /**
     * The photos of [action] (a [PhotosReceivedAction]), each decoded into a page of the photo
     * gallery, in their order; a photo that does not decode into a picture is left out.
     */
    fun action(action: Any?): Single<List<PhotoZoomListItem>> {
        val photosBase64 = (action as PhotosReceivedAction).photosBase64
        return Single.fromCallable {
            photosBase64.mapNotNull { photo ->
                val bytes = Base64.decode(photo, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { PhotoZoomListItem(it) }
            }
        }.subscribeOn(Schedulers.computation())
    }

    /** One photo's Base64 text decoded into a picture; null when it does not decode into one. */
    fun decode(base64: String): Bitmap? {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
