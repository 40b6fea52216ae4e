package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.GlanceId

/** The placed home-screen widgets of the app. */
class WidgetManager(private val context: Context) {

    /**
     * The ids of the placed widgets that draw [widgetClass]: the app has one widget, drawn through
     * its one provider ([WidgetUpdater.widgetProviderClass]), so these are that provider's widgets.
     */
    fun getWidgetIds(widgetClass: Class<*>): List<GlanceId> =
        AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, WidgetUpdater.widgetProviderClass))
            .map { ScreenState2(it) }
}
