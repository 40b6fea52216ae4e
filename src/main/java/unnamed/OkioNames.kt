package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString

/** Okio's immutable byte sequence. */
typealias ByteStringValue = ByteString

/**
 * Okio's ByteString factories (String.encodeUtf8, ByteArray.toByteString) called as plain
 * functions, the way the carried HTTP code calls them.
 */
object ByteStrings {
    @JvmStatic
    fun encodeUtf8(text: String): ByteString = text.encodeUtf8()

    @JvmStatic
    fun toByteString(bytes: ByteArray): ByteString = bytes.toByteString()
}
