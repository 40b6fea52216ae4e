package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.CoroutineScope

/**
 * The update of one placed widget ([widgetId]) of the [updater]'s provider: the app's widget
 * ([ParkingWidget]) is drawn again from its state, as [WidgetUpdateLambda] runs it for each id.
 */
internal class WidgetUpdate(
    private val updater: WidgetUpdater,
    private val context: Context,
    private val appWidgetManager: AppWidgetManager,
    private val widgetId: Int
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(widgetId)
        ParkingWidget().update(context, glanceId)
    }
}
