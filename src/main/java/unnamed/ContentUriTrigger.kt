/*
 * Pairs a content URI with a flag for descendant changes. Two triggers are equal only when both
 * fields match, and the hash is built from the same two fields.
 */
package unnamed

import android.net.Uri

class ContentUriTrigger(
        val uri: Uri,
        val triggerForDescendants: Boolean
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val that = o as ContentUriTrigger

        return if (uri != that.uri) {
            false
        } else triggerForDescendants == that.triggerForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false.
        result = 31 * result + if (triggerForDescendants) 1231 else 1237
        return result
    }
}
