/*
 * Serves a map-objects sync worker in two roles. As a future resolver, it builds a foreground
 * notification, wraps it in ForegroundInfo with id 1 and hands it to the completer. As a
 * Completable source, it logs a SyncEnd analytics event for the authorized city and then
 * completes. Both paths read only the worker's context and dependencies, and the class keeps no
 * state of its own between calls.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ForegroundInfo
import ru.galnelio.domain.entity.analytics.SyncEnd
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker

internal class MapObjectsSyncCallbacks(val worker: MapObjectsSyncWorker) :
    CallbackToFutureAdapter.Resolver<Any?>, CompletableOnSubscribe {

    override fun attachCompleter(delegate: CallbackToFutureAdapter.Completer<Any?>): Boolean {
        val appContext = worker.applicationContext
        val channelId = MapObjectsSyncWorker::class.java.name
        val title = appContext.getString(R.string.data_background_sync_notification_text)
        val content = appContext.getString(R.string.data_background_sync_notification_text)
        // Notification channels are created only on API 26 (O) and later, where the platform
        // requires them; older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.ensureReady()
            val channel = NotificationChannels.create(channelId, title)
            ChannelOptions.configure(channel)
            ChannelOptions.finishSetup(channel)
            // Registering a channel id that already exists updates that channel rather than adding
            // a second one, so repeating this on every run does not pile up channels.
            val manager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        val notificationBuilder = NotificationBuilder(appContext, channelId)
        val color = ContextColors.getColor(
            appContext,
            R.color.brandLight
        )
        notificationBuilder.color = color
        notificationBuilder.notification.icon = R.drawable.ic_status_bar_sync
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(null)
        notificationBuilder.contentText = NotificationBuilder.limitLength(content)
        val notification = notificationBuilder.build()
        // The arguments are notification id 1 and foreground service type 0, which declares no
        // specific service type.
        val foregroundInfo = ForegroundInfo(1, notification, 0)
        // The attempt is recorded even when no future is present or the set fails. A null future
        // counts as not set, and in that case the delegate's references stay as they are; a
        // successful set clears them (Completer.set does both).
        val isSet = delegate.set(foregroundInfo)
        return isSet
    }

    /**
     * The event is logged before onComplete, so downstream sees completion only after logging has
     * been attempted.
     */
    override fun subscribe(emitter: CompletableEmitter) {
        val syncEndCallback = worker.analyticsRepository

        val duration = System.currentTimeMillis() - SyncTimer.startTime
        // Период вычисляется, но в событие SyncEnd не передаётся
        val range = when {
            (duration < 5000L) -> "меньше 5 секунд"
            (5000L <= duration && duration < 10_000L) -> "от 5 до 10 секунд"
            (10_000L <= duration && duration < 20_000L) -> "от 10 до 20 секунд"
            (20_000L <= duration && duration < 30_000L) -> "от 20 до 30 секунд"
            (30_000L <= duration && duration < 40_000L) -> "от 30 до 40 секунд"
            (40_000L <= duration && duration < 50_000L) -> "от 40 до 50 секунд"
            (50_000L <= duration && duration < 60_000L) -> "от 50 секунд до минуты"
            else -> "больше 1 минуты"
        }
        // If analyticsRepository is any other implementation, this cast throws ClassCastException,
        // before logging and before onComplete.
        val repository = syncEndCallback as AnalyticsRepositoryImpl
        val cityId = worker.saveAuthorizedCityUseCase.cityRepository.cityLocalRepository.getAuthorizedCity().cityId
        repository.tracker.logEvent(SyncEnd(cityId))
        emitter.onComplete()
    }
}
