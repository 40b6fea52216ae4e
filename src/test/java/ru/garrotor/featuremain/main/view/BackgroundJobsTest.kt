package ru.garrotor.featuremain.main.view

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import androidx.work.WorkManager
import androidx.test.platform.app.InstrumentationRegistry
import ru.garrotor.featuremain.R
import ru.garrotor.gms.notification.FirebasePushNotificationMessagingService
import ru.garrotor.widget.AppWidgetReceiver
import standin.backend.sessionEnd
import standin.backend.setClockAhead

/**
 * The background jobs of a signed-in user, each started as Android starts it: a change of the device's time fetches
 * the server's time anew for the widget; a push's info message shows in the menu's news; the placed home-screen
 * widget syncs the session into its data and an update draws it and queues the widget's update worker; the running
 * session's end reminder is scheduled as an alarm by the server's clock (here 20 minutes ahead of the device's); the
 * expiry reminder firing with the app in the foreground shows the app's dialog, which its second button closes, and
 * the end reminder firing with the app in the background posts the notification, in the foreground a dialog whose
 * first button opens the session's renewal. The closed app is opened by a tap on the posted reminder on the map, by a
 * tap on a fine's push (Firebase's tray notification opens the app with the message's data) on the fines; the running
 * app, on the map, is brought the fine's push (its activity is singleTask) and opens the fines too.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest : AppRun() {

    @Test
    fun timeChangePushWidgetAndReminderJobsRun() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allows the app's exact alarms
        backend.setClockAhead(20 * 60_000L)
        toMap()
        waitFor(5)
        val widgetData = activity.getSharedPreferences("widget_data", 0)
        widgetData.edit().remove("TIME_DELTA").commit()
        activity.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        waitFor(3)
        assertTrue("widget data: ${widgetData.all}", widgetData.contains("TIME_DELTA"))

        Robolectric.buildService(FirebasePushNotificationMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(mapOf("type" to "info", "notificationId" to "n-77"), RemoteMessage.Notification("Zone 7801", "Closed on Friday"))
        )
        waitFor(3)

        val widgets = AppWidgetManager.getInstance(activity)
        val receiver = ComponentName(activity, AppWidgetReceiver::class.java)
        val id = shadowOf(widgets).createWidget(AppWidgetReceiver::class.java, android.R.layout.simple_list_item_1)
        shadowOf(widgets).putWidgetInfo(id, AppWidgetProviderInfo().apply { provider = receiver })
        shadowOf(widgets).setAlwaysRecreateViewsDuringUpdate(true)
        activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(receiver))
        waitFor(10)
        assertTrue("widget data: ${widgetData.all}", widgetData.getString("RESERVATIONS", "")!!.contains("\"zoneNumber\":\"7801\""))
        activity.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver))
        waitFor(5)
        val texts = ArrayList<String>()
        fun walk(v: View) { if (v is TextView) texts.add(v.text.toString()); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(shadowOf(widgets).getViewFor(id))
        assertTrue("widget: $texts", "Zone format string 7801" in texts && "B456EK98" in texts)
        // The update queued the widget's update worker.
        assertTrue(WorkManager.getInstance(activity).getWorkInfosForUniqueWork("AppWidgetUpdateWorker").get().isNotEmpty())

        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation notifications")))
        waitFor(5)
        find { (it as? TextView)?.text?.toString()?.contains("Closed on Friday") == true }

        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        val reminder = alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.getStringExtra("NOTIFICATION_ID")!!.startsWith("ReminderParkingFifteenMinutesToEnd") }
        // Fifteen minutes before the session's end by the server's clock, that is 35 minutes before it by the device's.
        assertEquals(backend.sessionEnd("B456EK98") - 35 * 60_000.0, reminder.triggerAtMs.toDouble(), 10_000.0)
        alarms.fireAlarm(alarms.scheduledAlarms.first { shadowOf(it.operation).savedIntent.getStringExtra("NOTIFICATION_ID")!!.startsWith("ReminderParkingHasExpired") })
        waitFor(2)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Parking has expired reminder dialog template B456EK98", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitFor(1)
        assertFalse(dialog.isShowing)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnStop(activity) }
        alarms.fireAlarm(reminder)
        waitFor(2)
        val posted = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue("posted: $posted", posted.any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Parking end reminder B456EK98 7801" })
        // Back in front, the end reminder's dialog: its first button opens the session's renewal.
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(activity)
        controller.resume()
        reminder.operation!!.send()
        waitFor(2)
        val endDialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Parking end reminder dialog template B456EK98", endDialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        endDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(3)
        assertEquals("RenewalReservationFragment", shown()?.javaClass?.simpleName)
        tap(shadowOf(posted.first { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Parking end reminder B456EK98 7801" }.contentIntent).savedIntent)
        assertEquals("MainFlowFragment", shown()?.javaClass?.simpleName)
        // A fine's push tapped while the app runs on the map comes to the running activity.
        controller.newIntent(Intent(activity, AppActivity::class.java).putExtra("type", "fine").putExtra("google.sent_time", 1L))
        waitFor(5)
        assertEquals("FinesFragment", shown()?.javaClass?.simpleName)
        tap(Intent(activity, AppActivity::class.java).putExtra("type", "fine").putExtra("google.sent_time", 2L))
        assertEquals("FinesFragment", shown()?.javaClass?.simpleName)
    }

    /** The app, closed, is opened by a notification's tap with [intent]. */
    private fun tap(intent: Intent) {
        controller.pause().stop().destroy()
        val opened = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        controller = opened
        activity = opened.get()
        waitFor(5)
    }
}
