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
) {

    /**
     * Kind 2: posts a font fetch's [result] to the reply callback on the handler, the typeface when
     * it was found, else the reason code.
     */
    fun deliverResult(result: TypefaceResult) {
        val reply = callback as FontCallbackAdapter
        val replyHandler = handler as android.os.Handler
        if (result.isSuccess) {
            replyHandler.post(FontReplyRunnable(this, reply, result.typeface, 0))
        } else {
            replyHandler.post(IntReplyRunnable(this, reply, result.resultCode, 4))
        }
    }
}
