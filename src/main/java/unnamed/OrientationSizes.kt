package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.RemoteViews
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The widget's sizes in its two orientations, from the options its host gives: landscape (the
 * widest, least high size) first, then portrait (the narrowest, highest); a size whose bounds
 * the options lack (0) is left out, so the list may be empty.
 */
class OrientationSizes(options: Bundle) : AbstractList<DpSize>() {

    private val sizes: List<DpSize>

    init {
        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
        val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
        val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
        val landscape = if (maxWidth != 0 && minHeight != 0) dpSizeOf(maxWidth.toFloat(), minHeight.toFloat()) else null
        val portrait = if (minWidth != 0 && maxHeight != 0) dpSizeOf(minWidth.toFloat(), maxHeight.toFloat()) else null
        sizes = listOfNotNull(landscape, portrait)
    }

    override val size: Int
        get() = sizes.size

    override fun get(index: Int): DpSize = sizes[index]
}

/** Starts [block] (the views for one size) in this scope without waiting for it. */
internal fun WorkScope.startDeferred(block: StartServiceSuspendLambda): Deferred<RemoteViews> =
    async { block.invokeSuspend() as RemoteViews }

/** Waits for every one of the started jobs and gives their results in order. */
internal suspend fun <T> Collection<Deferred<T>>.awaitAllResults(): List<T> = awaitAll()

/** The widget's minimum size in dp on a display of these metrics (see [ScreenContentBuilder.getWidgetSizeDp]). */
internal fun DisplayMetrics.measureWidget(appWidgetManager: AppWidgetManager, appWidgetId: Int): DpSize =
    ScreenContentBuilder.getWidgetSizeDp(this, appWidgetManager, appWidgetId)

/** The widget's views composed for one [size] (see [ScreenContentBuilder.provideContentForSize]). */
internal suspend fun ScreenContentBuilder.buildViews(
    context: Context,
    appWidgetId: Int,
    state: Any?,
    options: Bundle,
    size: DpSize,
    layoutState: WidgetLayout?,
): RemoteViews = provideContentForSize(context, appWidgetId, state, options, size, layoutState)
