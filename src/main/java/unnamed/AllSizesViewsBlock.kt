package unnamed

import android.content.Context
import android.os.Bundle
import android.util.SizeF
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The block that [RemoteViewsBuilder.buildRemoteViews] runs in its own coroutine scope (Android 12
 * and later): the widget's content composed for each of [sizes] at once, a single size giving its
 * views as they are and several giving one RemoteViews that maps each size to its views.
 */
internal class AllSizesViewsBlock(
    private val builder: ScreenContentBuilder,
    private val context: Context,
    private val appWidgetId: Int,
    private val state: Any?,
    private val options: Bundle,
    private val sizes: Collection<DpSize>,
    private val layoutState: WidgetLayout?,
) : suspend (CoroutineScope) -> RemoteViews {

    override suspend fun invoke(scope: CoroutineScope): RemoteViews {
        val allViews = sizes.map { size ->
            scope.async {
                SizeF(size.width, size.height) to
                    builder.provideContentForSize(context, appWidgetId, state, options, size, layoutState)
            }
        }.awaitAll()
        return allViews.singleOrNull()?.second ?: RemoteViews(allViews.toMap())
    }
}
