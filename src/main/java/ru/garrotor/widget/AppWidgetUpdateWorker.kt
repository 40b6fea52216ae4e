/*
 * Background worker that waits 30 seconds, then sends AppWidgetReceiver an explicit update
 * broadcast through an immutable PendingIntent with request code 0, and always reports success.
 */
package ru.garrotor.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import kotlinx.coroutines.delay

class AppWidgetUpdateWorker(
    val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        delay(30000)
        Intent(appContext, AppWidgetReceiver::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            // FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces its extras with
            // this intent's.
            PendingIntent.getBroadcast(
                appContext,
                0,
                this,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).send()
        }
        return Result.success()
    }
}
