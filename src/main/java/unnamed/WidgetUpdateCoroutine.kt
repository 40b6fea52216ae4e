/*
 * Rebuilds one app widget. It uses the given options or the manager's stored ones, renders content
 * only when a resolver exists, then builds the layout and pushes it to the manager.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle

suspend fun updateWidget(
    options: Bundle?,
    appWidgetManager: AppWidgetManager,
    widgetId: Int,
    owner: ScreenContentBuilder,
    context: Context
) {
    val res = owner

    val opts = options ?: appWidgetManager.getAppWidgetOptions(widgetId)!!

    val result = res.resolver?.let {
        WidgetRenderer.instance.renderWidget(context, it, ScreenKeys.keyFor(widgetId))
    }

    val layout = res.build(
        context, appWidgetManager, widgetId, result, opts
    )

    appWidgetManager.updateAppWidget(widgetId, layout)
}
