/*
 * Configures a periodic work request for WidgetSyncWorker. The constructor writes the interval and
 * flex durations into the inherited workSpec and logs a warning whenever a value is moved.
 * buildInternal then wraps the configured builder in a PeriodicRequest. The unit only scales the
 * fixed count of 30.
 */
package unnamed

import androidx.work.Logger
import androidx.work.PeriodicWorkRequest
import java.util.concurrent.TimeUnit

import ru.galnelio.synchronizer.internal.widget.WidgetSyncWorker

class WidgetSyncPeriodicRequestBuilder(unit: TimeUnit) :
    WorkRequestBuilder(WidgetSyncWorker::class.java) {

    init {
        val spec = workSpec
        // Repeats every 30 units; interval is clamped to at least 15 minutes, flex to 5 minutes..interval
        val intervalMillis = unit.toMillis(30L)
        val tag = WorkRequestSpec.TAG
        if (intervalMillis < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        val interval = intervalMillis.coerceAtLeast(900000L)
        // Flex is taken from the same raised interval, so it starts equal to the interval rather
        // than at a separate flex value.
        val flex = intervalMillis.coerceAtLeast(900000L)
        if (interval < 900000L) {
            Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        }
        spec.intervalDuration = interval.coerceAtLeast(900000L)
        if (flex < 300000L) {
            Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
        }
        if (flex > spec.intervalDuration) {
            Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to $interval")
        }
        // The flex is kept within 300000..interval; for MINUTES it stays at 1800000, equal to the
        // interval.
        spec.flexDuration = flex.coerceIn(300000L, spec.intervalDuration)
    }

    override fun buildInternal(): PeriodicWorkRequest {
        // Building throws IllegalArgumentException if the spec was marked expedited.
        require(!workSpec.expedited) { "PeriodicWorkRequests cannot be expedited" }
        return PeriodicRequest(this)
    }

    override fun getThisObject(): WorkRequestBuilder {
        return this
    }
}
