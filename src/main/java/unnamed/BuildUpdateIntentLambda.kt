/*
 * Copies every entry of the map currently held by extras into the given intent as an extra under
 * the same key. Int, Long, String, Float, Double and Boolean values keep their type, lists become
 * one joined string, and values of any other type are skipped; logging calls follow the copy.
 */
package unnamed

import android.content.Intent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BuildUpdateIntentLambda(val extras: Ref.ObjectRef<Map<String, Any>>) : Lambda<Unit>(1),
    Function1<Intent, Unit> {

    override fun invoke(intent: Intent): Unit {
        for (entry in extras.element.entries) {
            val key = entry.key
            val value = entry.value
            if (value is Int) {
                intent.putExtra(key, value as Int)
            }
            if (value is Long) {
                intent.putExtra(key, value as Long)
            }
            if (value is String) {
                intent.putExtra(key, value as String)
            }
            if (value is Float) {
                intent.putExtra(key, value as Float)
            }
            if (value is Double) {
                intent.putExtra(key, value as Double)
            }
            if (value is Boolean) {
                intent.putExtra(key, value as Boolean)
            }
            if (value is List<*>) {
                intent.putExtra(key, (value as List<*>).joinToString("\u00b5"))
            }
        }

        LogRouter.redirect("AppWidget")
        extras.element.toString()
        LogOutput.write()
    }
}
