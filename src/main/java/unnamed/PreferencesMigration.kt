package unnamed

import android.content.SharedPreferences

/**
 * Moves the values of a legacy preference store into the current ones: the keys listed in
 * [cityKeys] go to the city's (secondary) store, the others to the common store. A value that the
 * target already holds is kept; the legacy store is left as it is.
 */
class PreferencesMigration @JvmOverloads constructor(private val cityKeys: Set<String> = emptySet()) {

    fun migrate(source: SharedPreferences, common: SharedPreferences, secondary: SharedPreferences) {
        if (source === common) return
        val entries = source.all
        if (entries.isEmpty()) return
        val commonEditor = common.edit()
        val secondaryEditor = secondary.edit()
        for ((key, value) in entries) {
            val city = key in cityKeys
            val target = if (city) secondary else common
            if (value == null || target.contains(key)) continue
            val editor = if (city) secondaryEditor else commonEditor
            @Suppress("UNCHECKED_CAST")
            when (value) {
                is String -> editor.putString(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Set<*> -> editor.putStringSet(key, value as Set<String>)
            }
        }
        commonEditor.apply()
        secondaryEditor.apply()
    }
}
