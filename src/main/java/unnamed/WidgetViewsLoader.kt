/*
 * Produces the RemoteViews for one app widget. It starts one deferred job per entry that
 * OrientationSizes derives from the widget options, awaits all of them together and lets the
 * ScreenContentBuilder combine the results. When combining yields null, the views are instead
 * built once from the widget's measured dimensions.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews

class WidgetViewsLoader(
    private val options: Bundle,
    private val builder: ScreenContentBuilder,
    private val context: Context,
    private val appWidgetId: Int,
    private val extraData: Any?,
    private val appWidgetManager: AppWidgetManager,
    private val layout: WidgetLayout,
) {

    suspend fun WorkScope.load(): RemoteViews {
        val screenKeys = OrientationSizes(options)
        // One concurrent job per screen key; all results are awaited together.
        val components = screenKeys
            .map {screen ->
                startDeferred(StartServiceSuspendLambda(appWidgetId, screen.packedValue, context, options, builder, layout, extraData))
            }
            .awaitAllResults()
        // The fallback measures the widget from the display metrics and the AppWidgetManager, so
        // it does not use the per-entry results.
        return builder.combineViews(components) ?: run {
            val displayMetrics = context.resources.displayMetrics
            with(builder) {
                val dimensions = displayMetrics.measureWidget(appWidgetManager, appWidgetId)
                buildViews(context, appWidgetId, extraData, options, dimensions, layout)
            }
        }
    }
}
