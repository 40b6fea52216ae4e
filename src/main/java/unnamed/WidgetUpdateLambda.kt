package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll

/**
 * Обновление состояния всех виджетов из списка [widgetIds].
 * @property updater инструмент обновления виджетов.
 * @property context контекст.
 * @property widgetIds список идентификаторов обновляемых виджетов.
 * @property appWidgetManager диспетчер виджетов provider'а.
 * @see WidgetUpdater
 * @see WidgetUpdate
 */
internal class WidgetUpdateLambda(
    private val updater: WidgetUpdater,
    private val context: Context,
    private val widgetIds: IntArray,
    private val appWidgetManager: AppWidgetManager
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shared data is refreshed once before the per-widget updates, so each update reads the
        // same refreshed state.
        updater.refresh(scope, context)

        // симультанное обновление всех виджетов
        val jobs = widgetIds.map { widgetId ->
            val widgetUpdateLambda = WidgetUpdate(updater, context, appWidgetManager, widgetId)
            // Each widget is updated in its own async job; with an empty widgetIds nothing is
            // launched.
            scope.launchAsync(widgetUpdateLambda)
        }
        // Waits for every widget; the first failing job makes awaitAll throw.
        jobs.awaitAll()
    }
}
