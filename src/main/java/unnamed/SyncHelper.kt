package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState

/** Brings the home-screen widgets' state up to date with the data that [WidgetUpdater] keeps. */
class SyncHelper {

    /**
     * Copies every entry of [WidgetUpdater]'s preference file into the state of each placed
     * [ParkingWidget] (entries no longer kept are dropped), so that their next drawing shows it.
     */
    suspend fun syncWidgets(context: Context) {
        val stored = context.getSharedPreferences(WidgetUpdater.PREFERENCES_NAME, Context.MODE_PRIVATE).all
        val ids = GlanceAppWidgetManager(context).getGlanceIds(ParkingWidget::class.java)
        for (id in ids) {
            updateAppWidgetState(context, id) { state ->
                state.clear()
                for ((key, value) in stored) {
                    when (value) {
                        is String -> state[stringPreferencesKey(key)] = value
                        is Long -> state[longPreferencesKey(key)] = value
                        is Int -> state[intPreferencesKey(key)] = value
                        is Boolean -> state[booleanPreferencesKey(key)] = value
                        is Float -> state[floatPreferencesKey(key)] = value
                    }
                }
            }
        }
    }
}
