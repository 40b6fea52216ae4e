/*
 * Refreshes reservation widgets for an incoming intent, then enqueues a one-time
 * AppWidgetUpdateWorker run under a unique name if any ContentPlaceholder widget is placed.
 */
package unnamed

import android.content.Context
import android.content.Intent

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import ru.garrotor.widget.AppWidgetReceiver
import ru.garrotor.widget.AppWidgetUpdateWorker

class WidgetUpdateTask2(
    private val context: Context,
    private val intent: Intent,
    private val receiver: AppWidgetReceiver
) {

    suspend fun run() {
        ReservationWidgetUpdater.instance.updateWidgets(context, intent)
        // Widget ids are looked up for ContentPlaceholder; an empty array means none are placed,
        // so no worker is enqueued.
        val hasReservationWidgets = AppWidgetHostCompat(context)
            .getAppWidgetIds(ContentPlaceholder::class.java)
            .isNotEmpty()

        if (hasReservationWidgets) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "AppWidgetUpdateWorker",
                OneTimeWorkRequest.Builder(AppWidgetUpdateWorker::class.java)
                    .addTag("AppWidgetUpdateWorker")
                    .build()
            )
        }
    }
}
