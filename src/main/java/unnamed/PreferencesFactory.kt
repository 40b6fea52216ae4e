package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's private preference files, by name (one per city for the map data version). */
object PreferencesFactory {

    @JvmStatic
    fun getPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
