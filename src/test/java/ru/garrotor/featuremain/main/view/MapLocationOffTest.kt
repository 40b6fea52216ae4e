package ru.garrotor.featuremain.main.view

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R

/** With the location allowed but switched off, the map's location button asks the user to switch it on: the location settings open. */
@RunWith(RobolectricTestRunner::class)
class MapLocationOffTest : AppRun() {

    @Test
    fun theLocationButtonOpensTheLocationSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        toMap()
        shadowOf(activity).clearNextStartedActivities()
        click(find { it.id == R.id.iv_location })
        // The settings are asked for a few seconds after the map finds the location off.
        Thread.sleep(6000)
        waitFor(1)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity?.action)
    }
}
