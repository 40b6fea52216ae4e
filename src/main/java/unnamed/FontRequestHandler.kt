package unnamed

/**
 * Holds two values that travel together; [kind] tells which: 2 a reply callback and the Handler
 * that delivers it, 5 an open APK (ZipFile) and the ZipEntry of the native library found in it
 * (the holder owns the open file).
 */
class FontRequestHandler(
    @JvmField val callback: Any?,
    @JvmField val handler: Any?,
    @JvmField val kind: Int,
)
