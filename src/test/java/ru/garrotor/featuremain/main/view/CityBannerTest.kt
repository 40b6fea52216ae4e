package ru.garrotor.featuremain.main.view

import android.Manifest
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R

/** With the location on and allowed, the city choice's banner asks for the notifications; its tap opens the app's settings page. */
@RunWith(RobolectricTestRunner::class)
class CityBannerTest : AppRun() {

    @Test
    fun theNotificationsBannerOpensTheAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        click(find { it.id == R.id.tv_skip })
        val banner = find(text("Notification denied"))
        shadowOf(activity).clearNextStartedActivities()
        click(banner)
        waitFor(1)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }
}
