/*
 * Runs one of several small account, city, sync and storage tasks, chosen by which interface
 * method is called and, for the completable subscribe and run, by kind; each method casts the
 * shared target to the type its task needs, so a target of another type throws ClassCastException.
 * The two-argument apply and the observable subscribe share state through a
 * GetAccountContextUseCase's contextReference: apply stores each AccountContext it builds there,
 * and subscribe later emits whatever is stored, or only completes while it is null. The other
 * methods write key-value storage, schedule or cancel WorkManager work, or fill the target map
 * from cursor rows.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.database.Cursor
import android.os.Build

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteWorkerService

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction

import java.io.IOException

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.AccountContext
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.usecase.account.ClearOldDataUseCase
import ru.galnelio.domain.usecase.account.GetAccountContextUseCase
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase
import ru.galnelio.domain.usecase.city.ClearCityUseCase
import ru.galnelio.domain.usecase.city.SaveVersionLocalUseCase
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.StartSyncUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.StopSyncUseCase
import ru.galnelio.synchronizer.internal.mapobject.MapObjectsSyncWorker
import ru.galnelio.synchronizer.internal.widget.WidgetSyncWorker

// "kind" selects which use case the shared target belongs to.
class SyncTaskDispatcher(@JvmField val target: Any, @JvmField val kind: Int) :
    CompletableTaskSource, BiFunction<Any?, Any?, Any>, ObservableOnSubscribe<Any>, Action,
    CallbackToFutureAdapter.Resolver<Any?>, CursorFunction {

    /**
     * Resolves the completer with a ForegroundInfo holding notification id 5, foreground service
     * type 0 and a sync notification, and returns whether the completer accepted it. The worker
     * class name is both the channel id and the builder's channel, and one string resource gives
     * the channel name and the content text.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Boolean {
        val worker = target as WidgetSyncWorker
        val context: Context = worker.applicationContext
        val name = WidgetSyncWorker::class.java.name
        val textRes = StringResources.data_background_sync_notification_text
        val channelName = context.getString(textRes)
        val contentText = context.getString(StringResources.data_background_sync_notification_text)
        // Notification channels exist only from API 26, so the channel is created and registered
        // only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.ensureReady()
            val channel: NotificationChannel = NotificationChannels.create(name, channelName)
            ChannelOptions.configure(channel)
            ChannelOptions.finishSetup(channel)
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE)
            (systemService as NotificationManager).createNotificationChannel(channel)
        }
        val builder = NotificationBuilder(context, name)
        val brandLight = ColorResources.brandLight
        builder.color = ColorCompat.getColor(context, brandLight)
        builder.notification.icon = DrawableResources.ic_status_bar_sync
        builder.contentTitle = NotificationBuilder.trimText(null)
        builder.contentText = NotificationBuilder.trimText(contentText)
        val notification: Notification = builder.build()
        var attached = false
        val foregroundDetails = ForegroundInfo(5, notification, 0)
        // The completer's future is taken only once; a failed set leaves the completer fields in
        // place. Clearing the completer after a successful set drops references to the worker and
        // future so they can be collected (Completer.set does both).
        if (completer.set(foregroundDetails)) {
            attached = true
        }
        return attached
    }

    /**
     * Combines an optional reservation list and an optional Account into an AccountContext, caches
     * it and returns it. An absent account gives balance 0, no vehicles and an empty hash; an
     * absent reservation list gives count 0.
     */
    override fun apply(p0: Any, p1: Any): Any {
        val useCase = target as GetAccountContextUseCase
        val reservationsOptional = p0 as OptionalValue<*>
        val accountOptional = p1 as OptionalValue<*>

        var reservations: List<Reservation> = ArrayList()
        var vehicles: List<Vehicle>? = ArrayList()

        // The hash joins each vehicle's vrp in list order with no separator: vehicles "A1" and
        // "B2" give "A1B2".
        var hash = ""
        val balance: Int
        val vehicleCount: Int
        if (accountOptional.isPresent()) {
            vehicleCount = (accountOptional.get() as Account).vehicles.size
            balance = (accountOptional.get() as Account).balance
            vehicles = (accountOptional.get() as Account).vehicles
            if (vehicles != null) {
                for (vehicle in vehicles) {
                    hash += vehicle.vrp
                }
            }
        } else {
            vehicleCount = 0
            balance = 0
        }

        val reservationCount: Int
        if (reservationsOptional.isPresent()) {
            @Suppress("UNCHECKED_CAST")
            reservations = reservationsOptional.get() as List<Reservation>
            reservationCount = (reservationsOptional.get() as List<*>).size
        } else {
            reservationCount = 0
        }

        // reservations whose vrp matches none of the account's vehicles
        var count = 0
        // Without an account, vehicles keeps its empty default, so this guard skips the loop.
        if (reservations.size > 0 && vehicles!!.size > 0) {
            // A reservation counts as unmatched only when isSameVrp is false against every
            // vehicle. Example: vehicles A and B, reservations A and C: A mismatches once and is
            // skipped, C mismatches twice, so count is 1.
            for (reservation: Reservation in reservations) {
                var mismatches = 0
                for (vehicle: Vehicle in vehicles) {
                    if (!Reducer.isSameVrp(reservation.vrp, vehicle.vrp)) {
                        mismatches += 1
                    }
                }
                if (mismatches == vehicles.size) count += 1
            }
        }

        // reservationCount - count is the number of reservations matching some vehicle, so the
        // third flag is true when vehicles outnumber those; with the example above, 2 - (2 - 1) =
        // 1 gives true.
        val d = AccountContext(
            balance,
            vehicleCount > 0,
            vehicleCount - (reservationCount - count) > 0,
            reservationCount > 0
        )

        d.setVehicles(vehicles)
        d.setReservations(reservations)
        d.setVrpsHash(hash)
        // Stored before returning so the observable subscribe can replay the latest context.
        useCase.contextReference.set(d)

        return d
    }

    /**
     * Completes the emitter after a kind-specific write; any kind other than 0, 4, 6 and 7 takes
     * the stop-sync branch, so target must match kind. An exception from a write leaves onComplete
     * uncalled.
     */
    @Throws(IOException::class)
    override fun subscribe(emitter: CompletionEmitter) {
        when (kind) {
            0 -> {
                // putLong takes the value first, then the key; both the account and the
                // first-twenty-fine last-sync times are reset to 0.
                val useCase = target as ClearOldDataUseCase
                val repository = useCase.appSettingsRepository
                val resetTime = 0L
                val repositoryImpl = repository as AppSettingsRepository2
                (repositoryImpl.storage as KeyValueStorage).putLong(resetTime, "key_last_time_account_sync")
                val repositoryImpl2 = useCase.appSettingsRepository as AppSettingsRepository2
                (repositoryImpl2.storage as KeyValueStorage).putLong(resetTime, "key_last_time_first_twenty_fine_sync")
                emitter.onComplete()
            }
            4 -> {
                val useCase = target as SaveVersionLocalUseCase
                useCase.versionRepository.saveVersionLocal()
                emitter.onComplete()
            }
            6 -> {
                val useCase = target as ChangeVersionUseCase
                val repository = useCase.quadKeyRepository
                // The new version is the current time from timeManager as a decimal string.
                val newVersion = useCase.timeManager.currentTime().toString()
                val storage = (repository as QuadKeyRepositoryImpl).storage as KeyValueStorage
                // The old VERSION_KEY, or "0" if unset, must be copied before the overwrite below,
                // or the previous version would be lost.
                storage.putString("PREV_VERSION_KEY", storage.getString("VERSION_KEY", "0"))
                storage.putString("VERSION_KEY", newVersion)
                storage.putString("VERSION_CODE_KEY", "1")
                ((useCase.quadKeyRepository as QuadKeyRepositoryImpl).storage as KeyValueStorage).remove("QUAD_KEY")
                emitter.onComplete()
            }
            7 -> {
                // Tagged work is cancelled first, then one expedited MapObjectsSyncWorker is
                // enqueued as unique work with REPLACE, so a pending run under that name is
                // replaced, not duplicated.
                val useCase = target as StartSyncUseCase
                val workerStatusListener = WorkerStatusListener()
                val manager = useCase.syncManager as CityLocalDataSource
                val context = manager.context
                val workScheduler = WorkManager.getInstance(context)
                workScheduler.cancelAllWorkByTag("sync_worker_tag")
                val className = RemoteWorkerService::class.java.name
                val componentName = ComponentName(context.packageName, className)
                // Worker input names this app's package and RemoteWorkerService under the
                // remote-worker argument keys, plus the authorized city's id.
                val cityId = manager.cityLocalRepository.getAuthorizedCity().cityId
                val arguments = HashMap<String, Any?>()
                arguments["androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME"] =
                    componentName.packageName
                arguments["androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME"] =
                    componentName.className
                arguments["cityId"] = cityId
                val inputData = Data(arguments)
                Data.toByteArrayInternal(inputData)
                val contentUriTriggers = LinkedHashSet<Constraints.ContentUriTrigger>()
                val networkType = NetworkType.CONNECTED
                // contentUriTriggers stays empty, so no version gets URI triggers; the API 24
                // check only decides how the empty set is built.
                val triggers: Set<Constraints.ContentUriTrigger> =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) contentUriTriggers.toSet() else emptySet()
                // Only a connected network is required; the four boolean requirements are off and
                // both trigger delays are -1.
                val constraints = Constraints(networkType, false, false, false, false, -1L, -1L, triggers)
                val builder = OneTimeWorkRequest.Builder(MapObjectsSyncWorker::class.java)
                builder.setInputData(inputData)
                builder.setConstraints(constraints)
                builder.addTag("sync_worker_tag")
                // Out of expedited quota, the request runs as ordinary work instead of failing.
                val policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                builder.setExpedited(policy)
                // This branch completes once the unique work is enqueued.
                workScheduler.enqueueUniqueWork("MapObjectsSyncWorker", ExistingWorkPolicy.REPLACE, builder.build())
                emitter.onComplete()
            }
            else -> {
                // Cancels every request tagged sync_worker_tag, the tag the start branch cancels
                // and adds.
                val useCase = target as StopSyncUseCase
                val workScheduler = WorkManager.getInstance((useCase.syncManager as CityLocalDataSource).context)
                workScheduler.cancelAllWorkByTag("sync_worker_tag")
                emitter.onComplete()
            }
        }
    }

    /**
     * kind 3 clears the stored city; every other kind casts target to the fine use case and
     * records the current time as the last fine sync.
     */
    override fun run() {
        when (kind) {
            3 -> {
                val useCase = target as ClearCityUseCase
                useCase.cityRepository.clearCity()
            }
            else -> {
                val useCase = target as GetAllFineWithCheckLastSyncTimeUseCase
                val repository = useCase.appSettingsRepository
                val lastSync = useCase.timeManager.currentTime()
                (repository as AppSettingsRepository2).lastFineTimeSync = lastSync
            }
        }
    }

    /**
     * Emits at most one item, the cached AccountContext if set, then completes either way.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val useCase = target as GetAccountContextWithLastContextUseCase
        val accountContext = useCase.getAccountContextUseCase.contextReference.get() as AccountContext?
        if (accountContext != null) {
            emitter.onNext(accountContext)
        }
        emitter.onComplete()
    }

    /**
     * Groups cursor rows into the target map by the event id in column 0, adding an EventMetadata
     * built from columns 1 and 2 to that id's set. Reads from the cursor's current position to its
     * end, leaves closing it to the caller, and returns null since the result lives in the map.
     */
    override fun apply(p0: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val outputMap = target as MutableMap<Long, MutableSet<EventMetadata>>
        val cursor = p0 as Cursor

        while (cursor.moveToNext()) {
            val eventId = cursor.getLong(0)
            var metadata = outputMap[eventId]
            // The first row for an id creates and stores its set; later rows with that id add to
            // it.
            if (metadata == null) {
                metadata = HashSet()
                outputMap[eventId] = metadata
            }

            metadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }
}
