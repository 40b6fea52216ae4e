package ru.garrotor.featuremain.main.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.mapitem.MapItemType
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import unnamed.MapMarker

/** The map's zoom buttons zoom it in and out by a step; its location button asks for the location, again after a refusal, and, once allowed, takes it to the user's location; its legend button opens the legend, listing the signs that the city's map shows; back leaves it for the map, whose disabled-spaces filter button switches the filter on, and the map then shows only the places with spaces for the disabled. */
@RunWith(RobolectricTestRunner::class)
class MapLegendTest : AppRun() {

    @Test
    fun theLegendListsTheCitysMapSigns() {
        toMap()
        val map = (find { it is MapView } as MapView).map
        val zoom = map.cameraPosition.zoom
        click(find { it.id == R.id.iv_zoom_plus })
        assertEquals(zoom + 1, map.cameraPosition.zoom, 0.01f)
        click(find { it.id == R.id.iv_zoom_minus })
        click(find { it.id == R.id.iv_zoom_minus })
        assertEquals(zoom - 1, map.cameraPosition.zoom, 0.01f)
        // The location button asks for the location; the user refuses it in the system's dialog, and the map stays.
        val centre = map.cameraPosition.target
        click(find { it.id == R.id.iv_location })
        answerLocationAsk(PackageManager.PERMISSION_DENIED)
        assertEquals(centre.latitude, map.cameraPosition.target.latitude, 1e-6)
        // A second tap asks again; the user allows it, and the map goes to the user.
        click(find { it.id == R.id.iv_location })
        answerLocationAsk(PackageManager.PERMISSION_GRANTED)
        MapKitFactory.getInstance().deliverLocation(Location(Point(55.75, 49.2), 5.0, 0.0))
        waitFor(1)
        assertEquals(55.75, map.cameraPosition.target.latitude, 1e-6)
        assertEquals(49.2, map.cameraPosition.target.longitude, 1e-6)
        // With the location allowed and known, the location button takes the map to the user.
        MapKitFactory.getInstance().deliverLocation(Location(Point(55.8, 49.1), 5.0, 0.0))
        click(find { it.id == R.id.iv_location })
        assertEquals(55.8, map.cameraPosition.target.latitude, 1e-6)
        click(find { it.id == R.id.iv_legend })
        find(text("Featuremap legend title"))
        find(text("Featuremap legend paid parking"))
        // Kazan has commercial parkings, so their signs are listed too.
        find(text("Featuremap legend payable parking lot"))
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
        // The disabled-spaces filter button switches the filter on.
        click(find { it.id == R.id.iv_handicapped_filter })
        assertTrue(find { it.id == R.id.iv_handicapped_filter }.isActivated)
        // With it on, the map moved to Kremlyovskaya no longer shows its parkomat, which has no spaces for the disabled.
        val kremlyovskaya = CameraPosition(Point(55.8020, 49.1175), 16f, 0f, 0f)
        assertTrue(placemarksAt(kremlyovskaya).none { ((it.userData as? MapMarker)?.item as? MapItem)?.type == MapItemType.PARKOMAT })
    }

    /**
     * Answers the system's permission dialog as the system does: through the activity's result for the request, which
     * ends the request, so that a next one may ask (an answer given to onRequestPermissionsResult directly leaves the
     * request open, and Android answers the next one at once with nothing).
     */
    private fun answerLocationAsk(result: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        }
        val answer = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.requestedPermissions.size) { result })
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, answer)
        waitFor(1)
    }
}
