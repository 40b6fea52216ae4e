/*
 * Builds an app widget's remote views by composing its Glance content at one or more sizes and
 * pushes them to the AppWidgetManager. An update runs updateWidget, which wraps the work in
 * updateWithErrorLayout. It then goes through createRemoteViews, which loads and saves layout
 * state below Android 13, and updateWithSizes, which picks the sizes from sizeMode, the API level
 * and the options bundle. Each size is rendered by provideContentForSize and renderContent through
 * GlanceRemoteViews. Subclasses supply composeContent and may override errorLayoutId and sizeMode,
 * and onDeleted removes the widget's stored state.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.SizeF
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.ExperimentalGlanceRemoteViewsApi
import androidx.glance.appwidget.GlanceRemoteViews
import androidx.glance.appwidget.SizeMode as GlanceSizeMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * When stateDefinition is null, deleting a widget removes no stored state.
 */
abstract class ScreenContentBuilder constructor(
    internal val stateDefinition: FileKeyResolver? = FileKeyResolver,
) {
    /**
     * Layout shown in place of the widget when an update throws; a value of 0 makes the error
     * propagate instead.
     */
    protected open val errorLayoutId: Int = R.layout.glance_error_layout

    /** How the widget is sized: once, at the provider's minimum size (Glance's default). */
    protected open val sizeMode: GlanceSizeMode = GlanceSizeMode.Single

    /**
     * Zero views give null and one view is returned as is. Two use the RemoteViews
     * landscape/portrait constructor, with the first view as landscape. Three or more throw.
     */
    internal fun combineViews(views: List<RemoteViews>): RemoteViews? =
        when (views.size) {
            0 -> null
            1 -> views[0]
            2 -> RemoteViews(views[0], views[1])
            else -> throw IllegalArgumentException(
                "There must be between 0 and 2 views."
            )
        }

    internal suspend fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle,
    ) = updateWithErrorLayout(context, appWidgetManager, appWidgetId) {
        // Updates started here carry no state, so the content sees null.
        val views = createRemoteViews(context, appWidgetManager, appWidgetId, null, options)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    internal suspend fun createRemoteViews(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        state: Any?,
        options: Bundle,
    ): RemoteViews {
        // Below Android 13 the layout state is loaded first and saved once the views are built
        val layoutState =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) null
            else WidgetLayout.DEFAULT_SOURCE.loadLayoutConfiguration(context, appWidgetId)
        // The finally block saves the loaded layout state even when rendering throws or is
        // cancelled.
        try {
            return updateWithSizes(context, appWidgetManager, appWidgetId, state, options, layoutState)
        } finally {
            layoutState?.updateWidgetLayout()
        }
    }

    internal suspend fun onDeleted(context: Context, appWidgetId: Int) {
        try {

        } catch (cancelled: CancellationException) {
            // Cancellation is ignored; the store is still deleted
        } catch (throwable: Throwable) {
            Log.e("GlanceAppWidget", "Error in user-provided deletion callback", throwable)
        } finally {
            // Runs whether the block above completes, is cancelled or fails, so the widget's store
            // is always removed.
            deleteStore(context, appWidgetId)
        }
    }

    private suspend fun deleteStore(context: Context, appWidgetId: Int) {
        stateDefinition?.let {
            // The key is derived from the widget id, so each widget instance has its own store.
            val key: String = ScreenKeys.stateKeyFor(appWidgetId)
            WidgetRenderer.deleteDataStore(context, stateDefinition, key)
        }
    }

    private suspend fun updateWithSizes(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        state: Any?,
        options: Bundle,
        layoutState: WidgetLayout?,
    ): RemoteViews =
        if (sizeMode is GlanceSizeMode.Single) {

            // Single mode always renders once, at the provider's minimum size, whatever the host
            // reports.
            val sizeDp = getWidgetSizeDp(context.resources.displayMetrics, appWidgetManager, appWidgetId)
            provideContentForSize(context, appWidgetId, state, options, sizeDp, layoutState)

        } else {
            // Only Android 12 and later can hold several size-specific layouts in one RemoteViews.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val minSize = {
                    getWidgetSizeDp(context.resources.displayMetrics, appWidgetManager, appWidgetId)
                }
                // Sizes reported by the host, already in dp.
                val appWidgetSizes =
                    options.getParcelableArrayList<SizeF>(AppWidgetManager.OPTION_APPWIDGET_SIZES)

                val sizes =
                    if (appWidgetSizes.isNullOrEmpty()) {

                        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 0)
                        val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 0)
                        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0)
                        val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 0)

                        // All four bounds must be non-zero, otherwise only the provider's minimum
                        // size is used.
                        if (minHeight != 0 && maxHeight != 0 && minWidth != 0 && maxWidth != 0) {
                            // Pairs the narrowest width with the tallest height and the widest
                            // width with the shortest height. For example, min 100×80 and max
                            // 200×150 give 100×150 and 200×80.
                            listOf(dpSizeOf(minWidth.toFloat(), maxHeight.toFloat()), dpSizeOf(maxWidth.toFloat(), minHeight.toFloat()))
                        } else listOf(minSize())

                    } else {
                        appWidgetSizes.map { dpSizeOf(it.width, it.height) }
                    }
                Api31Impl.buildRemoteViews(this, context, appWidgetId, state, options, sizes, layoutState)
            } else {
                // Below Android 12 this behaves like Single mode and renders one minimum-size
                // layout.
                coroutineScope {
                    val sizeDp = getWidgetSizeDp(context.resources.displayMetrics, appWidgetManager, appWidgetId)
                    provideContentForSize(context, appWidgetId, state, options, sizeDp, layoutState)
                }
            }
        }

    /**
     * Runs call and shows the error layout if it throws; a CancellationException is swallowed and
     * leaves the widget unchanged.
     */
    private suspend fun updateWithErrorLayout(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        call: suspend () -> Unit,
    ) {
        try {
            call()
        } catch (cancelled: CancellationException) {
            // A cancelled update leaves the widget as it is
        } catch (throwable: Throwable) {
            if (errorLayoutId != 0) {
                logException(throwable)
                appWidgetManager.updateAppWidget(appWidgetId, RemoteViews(context.packageName, errorLayoutId))
            } else {
                // With no error layout the original exception reaches the caller.
                throw throwable
            }
        }
    }

    internal suspend fun provideContentForSize(
        context: Context,
        appWidgetId: Int,
        state: Any?,
        options: Bundle,
        size: DpSize,
        layoutState: WidgetLayout?,
    ): RemoteViews {
        // Composition needs a frame clock in the coroutine context; BroadcastFrameClock provides
        // one for this one-shot render.
        return withContext(BroadcastFrameClock(null)) {
            renderContent(this@ScreenContentBuilder, context, appWidgetId, state, options, size, layoutState)
        }
    }

    @Composable
    internal abstract fun composeContent()

    companion object {

        // Returns the smallest size the widget can take, in dp, or DpSize.Zero when the manager
        // has no info for the id. A resize minimum counts only if the widget can be resized on
        // that axis; otherwise Int.MAX_VALUE makes minOf keep the plain minimum. Pixels are then
        // divided by density. For example, minWidth 300, minResizeWidth 200, horizontally
        // resizable and density 2.0 give a width of 100 dp.
        @JvmStatic
        fun getWidgetSizeDp(
            displayMetrics: DisplayMetrics,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ): DpSize {
            val providerInfo =
                appWidgetManager.getAppWidgetInfo(appWidgetId) ?: return DpSize.Zero
            val minWidth = minOf(providerInfo.minWidth,
                if ((providerInfo.resizeMode and AppWidgetProviderInfo.RESIZE_HORIZONTAL) != 0) {
                    providerInfo.minResizeWidth
                } else Int.MAX_VALUE)
            val minHeight = minOf(providerInfo.minHeight,
                if ((providerInfo.resizeMode and AppWidgetProviderInfo.RESIZE_VERTICAL) != 0) {
                    providerInfo.minResizeHeight
                } else Int.MAX_VALUE)
            return dpSizeOf(
                (minWidth / displayMetrics.density),
                (minHeight / displayMetrics.density),
            )
        }
    }
}

/** A size of [width] by [height] dp. */
internal fun dpSizeOf(width: Float, height: Float): DpSize = DpSize(CommonExtensions.packFloats(width, height))

/**
 * Logs under the same tag as the deletion-callback errors so both appear together.
 */
internal fun logException(throwable: Throwable) {
    Log.e("GlanceAppWidget", "Error in Glance App Widget", throwable)
}

/**
 * The widget's content composed for one [size] into remote views, by Glance's own composition
 * (GlanceRemoteViews): the [state] and [options] are the content's locals. The layout
 * state is kept by Glance itself there.
 */
@OptIn(ExperimentalGlanceRemoteViewsApi::class)
internal suspend fun renderContent(
    builder: ScreenContentBuilder,
    context: Context,
    appWidgetId: Int,
    state: Any?,
    options: Bundle,
    size: DpSize,
    layoutState: WidgetLayout?,
): RemoteViews =
    GlanceRemoteViews().compose(
        context,
        androidx.compose.ui.unit.DpSize(size.width.dp, size.height.dp),
        state,
        options,
    ) { builder.composeContent() }.remoteViews

/**
 * Uses the size-map RemoteViews constructor, which only exists from Android 12.
 */
@RequiresApi(Build.VERSION_CODES.S)
private object Api31Impl {
    /** One view per size, composed side by side; a single size gives its views as they are. */
    suspend fun buildRemoteViews(
        builder: ScreenContentBuilder,
        context: Context,
        appWidgetId: Int,
        state: Any?,
        options: Bundle,
        sizes: List<DpSize>,
        layoutState: WidgetLayout?,
    ): RemoteViews = coroutineScope {
        // Each size is composed in its own async child, so the renders run concurrently; awaitAll
        // keeps the order of sizes and fails if any render fails.
        val allViews = sizes.map { size ->
            async {
                SizeF(size.width, size.height) to
                    builder.provideContentForSize(context, appWidgetId, state, options, size, layoutState)
            }
        }.awaitAll()
        // Duplicate sizes collapse in toMap, and the later render wins. With several sizes, the
        // host chooses the layout that fits the widget's current size.
        allViews.singleOrNull()?.second ?: RemoteViews(allViews.toMap())
    }
}
