package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

/** The placed widgets of the app, by the widget class they draw (see [WidgetManager]). */
typealias AppWidgetHostCompat = WidgetManager

/** The one updater of the reservation widgets' state. */
val ReservationWidgetUpdater.instance: ReservationWidgetUpdater
    get() = ReservationWidgetUpdater

/** The ids of the placed widgets that draw [widgetClass] (see [WidgetManager.getWidgetIds]). */
fun WidgetManager.getAppWidgetIds(widgetClass: Class<*>): List<androidx.glance.GlanceId> = getWidgetIds(widgetClass)

/**
 * Enqueues [request] as the unique work [uniqueWorkName]; while work of that name is still
 * pending or running, the new request is dropped (the pending one does the same job).
 */
fun WorkManager.enqueueUniqueWork(uniqueWorkName: String, request: OneTimeWorkRequest): Operation =
    enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, request)
