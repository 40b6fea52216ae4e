package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * The update of a widget's state store: a copy of the stored preferences with [params] applied
 * to it (see [saveParams]).
 */
fun WidgetCallback(params: suspend MutablePreferences.() -> Unit): suspend (Any?) -> Any? = { stored ->
    (stored as Preferences).toMutablePreferences().apply { params() }
}
