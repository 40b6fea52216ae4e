package unnamed

import android.util.Base64

/** Base64 text of the token store's encrypted values. */
class Base64Encoder {

    fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
