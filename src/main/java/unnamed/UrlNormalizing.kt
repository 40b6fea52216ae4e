@file:JvmName("ParkingUtilsKt")
@file:JvmMultifileClass

package unnamed

import android.net.Uri

/** The callback deep link [url] with its scheme in the normal (lower-case) form that the system matches. */
fun normalizeUrl(url: String): String = Uri.parse(url).normalizeScheme().toString()
