package ru.garrotor.featuremain.main.view

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R

/**
 * With the location not allowed and the notifications off, the city choice's banner asks for the location, then, once
 * it is allowed in the app's settings that its tap opens, for the notifications; once they are allowed, no banner.
 */
@RunWith(RobolectricTestRunner::class)
class CityBannerTest : AppRun() {

    private fun tapBanner(banner: String): String? {
        val view = find(text(banner))
        shadowOf(activity).clearNextStartedActivities()
        click(view)
        waitFor(1)
        return shadowOf(activity).nextStartedActivity?.action
    }

    /** The user changes a setting on the settings page and comes back to the app. */
    private fun backFromSettings(change: () -> Unit) {
        change()
        controller.pause().resume()
        waitFor(1)
    }

    @Test
    fun theBannersOpenTheAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notifications.setNotificationsEnabled(false)
        click(find { it.id == R.id.tv_skip })
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tapBanner("Location denied"))
        backFromSettings { shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tapBanner("Notification denied"))
        backFromSettings { notifications.setNotificationsEnabled(true) }
        assertNull(findOrNull(text("Notification denied")))
    }
}
