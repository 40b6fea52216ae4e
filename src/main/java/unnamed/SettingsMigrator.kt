/*
 * Moves settings out of an old preferences store once. If the old store holds entries and a
 * non-empty city_id, that id is saved and activated, and every entry is copied into both the city
 * store and the general store. The old store is then cleared whenever it held anything, with or
 * without a city id. Because of this, a second call finds it empty and does nothing, and entries
 * without a city id are dropped rather than copied.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfile

internal class SettingsMigrator(
    private val setActiveProfile: SetActiveProfile,
    private val context: Context
) {

    /**
     * Copies settings from old shared preferences to the new ones
     */
    fun migrateSettings(
        oldSharedPreferences: SharedPreferences,
        generalSharedPreferences: SharedPreferences,
        citySharedPreferences: SharedPreferences
    ) {
        val oldSharedPreferencesMap = oldSharedPreferences.getAll()
        if (!oldSharedPreferencesMap.isEmpty()) {
            val cityId = oldSharedPreferences.getString("city_id", "")
            // A missing or empty city_id skips the save, activation and copy, yet the old store is
            // still cleared below.
            if (!cityId.isNullOrEmpty()) {
                CityStorage.saveCityId(context, cityId)
                setActiveProfile.activate(cityId)
                // Both targets receive every old key, city_id included; each copy uses its own
                // editor and applies it separately.
                copyPreferences(oldSharedPreferencesMap, citySharedPreferences.edit())
                copyPreferences(oldSharedPreferencesMap, generalSharedPreferences.edit())
            }
            val editorOld = oldSharedPreferences.edit()
            // Clearing only after the copies means a failed earlier step leaves the old data in
            // place for the next run.
            editorOld.clear()
            editorOld.apply()
        }
    }

    companion object {
        /**
         * Copy preferences from one storage to another
         */
        @JvmStatic
        private fun copyPreferences(old: Map<String, *>, new: SharedPreferences.Editor) {
            for (key in old.keys) {
                val value = old[key]
                // Values of any other type, such as string sets, match no branch and are silently
                // not copied.
                if (value is Boolean) {
                    new.putBoolean(key, value)
                } else if (value is String) {
                    new.putString(key, value)
                } else if (value is Float) {
                    new.putFloat(key, value)
                } else if (value is Int) {
                    new.putInt(key, value)
                } else if (value is Long) {
                    new.putLong(key, value)
                }
            }
            // apply updates the in-memory store at once and writes to disk in the background,
            // reporting no failure.
            new.apply()
        }
    }

}
