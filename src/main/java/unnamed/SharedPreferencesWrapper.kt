package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preference stores: the common one, the one of the current city (secondary), the
 * legacy default store and the legacy token store that [PreferencesMigration] moves into them.
 */
object SharedPreferencesWrapper {

    @JvmField
    val commonSharedPreferences = PreferencesRef()

    @JvmField
    val secondarySharedPreferences = PreferencesRef()

    @JvmStatic
    var commonSharedPreferencesEncrypted: SharedPreferences? = null

    @JvmStatic
    lateinit var token: SharedPreferences

    /** Opens the store of the city [cityId] as the secondary store. */
    @JvmStatic
    fun initCity(context: Context, cityId: String) {
        secondarySharedPreferences.value = SharedPreferencesBuilder(context).apply {
            fileName = "sharedPreferences_city_$cityId"
        }.build()
    }
}
