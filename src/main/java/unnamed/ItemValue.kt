package unnamed

/**
 * A camera preview frame as the barcode scanner read it: the raw [image], its
 * android.graphics.ImageFormat and the rotation of the camera in degrees.
 */
class ItemValue(val image: RawImage, val imageFormat: Int, val rotation: Int) {

    /** The bytes of a preview frame with its size in pixels. */
    class RawImage(val data: ByteArray, val width: Int, val height: Int)
}
