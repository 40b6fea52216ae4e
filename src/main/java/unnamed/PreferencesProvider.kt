package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Opens the preferences file of a stored profile. */
open class PreferencesProvider {
    companion object {
        /** The private preferences file named [profileName]. */
        @JvmStatic
        fun forProfile(context: Context, profileName: String): SharedPreferences =
            PreferencesUtils.getPreferences(context, profileName)
    }
}
