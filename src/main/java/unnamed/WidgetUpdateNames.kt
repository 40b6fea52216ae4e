package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews

/** Where the widget's state is kept: the builder's state definition, null when it keeps none. */
internal val ScreenContentBuilder.resolver: FileKeyResolver?
    get() = stateDefinition

/** The widget's remote views built for [state] (see [ScreenContentBuilder.createRemoteViews]). */
internal suspend fun ScreenContentBuilder.build(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    state: Any?,
    options: Bundle,
): RemoteViews = createRemoteViews(context, appWidgetManager, appWidgetId, state, options)

/** The one renderer of the widgets' stored state. */
internal val WidgetRenderer.instance: WidgetRenderer
    get() = WidgetRenderer

/** The widget state stored in [fileName] by [storage] (see [WidgetRenderer.readData]). */
internal suspend fun WidgetRenderer.renderWidget(context: Context, storage: CacheStorage, fileName: String): Any? =
    readData(context, storage, fileName)

/** The name of the file that keeps the state of the widget [appWidgetId]. */
internal fun ScreenKeys.Companion.keyFor(appWidgetId: Int): String = stateKeyFor(appWidgetId)
