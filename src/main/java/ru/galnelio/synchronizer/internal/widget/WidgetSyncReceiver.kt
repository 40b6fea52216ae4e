/*
 * Each broadcast schedules the widget sync as periodic WorkManager work. It first drops earlier
 * widget sync work. It then builds one periodic request whose input names the RemoteWorkerService
 * in this app's package, requires a connected network, and is enqueued under a fixed unique name.
 */
package ru.galnelio.synchronizer.internal.widget

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteWorkerService
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import unnamed.WidgetSyncPeriodicRequestBuilder

class WidgetSyncReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context there is no WorkManager to reach, so nothing is cancelled or
        // scheduled.
        context ?: return
        val workManager = WorkManager.getInstance(context)
        // This clears any work carrying the same tag that the new request gets below, so repeated
        // broadcasts do not stack up requests.
        workManager.cancelAllWorkByTag("widget_sync_worker_tag")
        val workerClassName = RemoteWorkerService::class.java.name
        val serviceComponentName = ComponentName(context.packageName, workerClassName)
        // Tells the remote worker which service hosts it
        val values = HashMap<String, Any>()
        values["androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME"] = serviceComponentName.packageName
        values["androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME"] = serviceComponentName.className
        val data = Data(values)
        data.toByteArray()
        val contentUriTriggers = LinkedHashSet<androidx.work.Constraints.ContentUriTrigger>()
        val networkType = NetworkType.CONNECTED
        val triggers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) contentUriTriggers.toSet() else emptySet()
        // The four booleans are all false and both delays are -1, so the network type is the only
        // requirement set.
        val constraints = Constraints(networkType, false, false, false, false, -1L, -1L, triggers)
        val periodicWorkRequest = WidgetSyncPeriodicRequestBuilder(TimeUnit.MINUTES).apply {
            workSpec.input = data
            workSpec.constraints = constraints
            tags.add("widget_sync_worker_tag")
        }.build()
        // REPLACE makes a request already queued under this name give way to the new one.
        workManager.enqueueUniquePeriodicWork("WidgetSyncWorker", ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest)
    }
}
