/*
 * Receives widget broadcasts. On an update broadcast it syncs widget data and runs
 * WidgetUpdateTask2, then redraws every widget of this provider. On the enabled broadcast it
 * starts WidgetSyncReceiver, and every other action goes to the base provider.
 */
package ru.garrotor.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import kotlin.coroutines.EmptyCoroutineContext

import ru.galnelio.synchronizer.internal.widget.WidgetSyncReceiver

import unnamed.BaseWidgetProvider
import unnamed.SharedUtils
import unnamed.SyncHelper
import unnamed.WidgetUpdateTask2

class AppWidgetReceiver : BaseWidgetProvider() {
    companion object {
        /**
         * Class reference used to build the explicit broadcast that is sent when the first widget
         * is enabled.
         */
        val widgetSyncReceiverClass = WidgetSyncReceiver::class.java
    }

    private val syncHelper = SyncHelper()

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                // The ids come from this class's own component, so onUpdate gets every placed
                // instance rather than only the ids the intent carries.
                val appWidgetComponent = ComponentName(context.packageName, checkNotNull(AppWidgetReceiver::class.java.canonicalName))
                val allWidgetIds = appWidgetManager.getAppWidgetIds(appWidgetComponent)
                // The sync finishes before onUpdate runs, so the widgets are redrawn with the
                // synced data; the intent's reservations go to the widgets' state, and the update
                // worker is queued.
                SharedUtils.runBlocking(EmptyCoroutineContext) {
                    syncHelper.syncWidgets(context)
                    WidgetUpdateTask2(context, intent, this@AppWidgetReceiver).run()
                }
                onUpdate(context, appWidgetManager, allWidgetIds)
            }
            AppWidgetManager.ACTION_APPWIDGET_ENABLED -> {
                // An explicit intent, so the broadcast goes only to WidgetSyncReceiver.
                context.sendBroadcast(Intent(context, widgetSyncReceiverClass))
            }
            else -> super.onReceive(context, intent)
        }
    }
}
