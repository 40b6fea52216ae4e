package unnamed

import android.content.Context
import android.os.Bundle
import android.widget.RemoteViews

/**
 * The widget's views for one size given as a packed [DpSize] value, as a deferred start runs it:
 * the content composed for that size by [ScreenContentBuilder.provideContentForSize].
 */
internal suspend fun ScreenContentBuilder.startService(
    context: Context,
    appWidgetId: Int,
    state: Any?,
    options: Bundle,
    packedSize: Long,
    layoutState: WidgetLayout?,
): RemoteViews = provideContentForSize(context, appWidgetId, state, options, DpSize(packedSize), layoutState)
