package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * Holds the context that the process-wide preferences store is made from; the first caller makes
 * [instance] under the companion's lock (ListenWebViewAction 4).
 */
class PreferencesHolder(val context: Context) {

    companion object {
        @JvmField var instance: PreferenceStore? = null

        /** The store kept in the file "preferences.preferences_pb" of the context. */
        @JvmField val dataStoreDelegate = preferencesDataStore("preferences")
    }
}
