package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Keeps the id of the chosen city in the common preference store, under the key that the city storage reads. */
object CityStorage {

    private const val CITY_ID_KEY = "city_id"

    @JvmStatic
    fun saveCityId(context: Context, cityId: String) {
        val preferences = SharedPreferencesWrapper.commonSharedPreferences.value as? SharedPreferences
            ?: SharedPreferencesBuilder(context).build()
        preferences.edit().putString(CITY_ID_KEY, cityId).apply()
    }
}
