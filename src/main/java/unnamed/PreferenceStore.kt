package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** A key-value preferences store (androidx DataStore of [Preferences]). */
typealias PreferenceStore = DataStore<Preferences>
