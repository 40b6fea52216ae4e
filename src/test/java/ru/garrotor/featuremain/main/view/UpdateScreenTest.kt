package ru.garrotor.featuremain.main.view

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import androidx.test.platform.app.InstrumentationRegistry
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import unnamed.ApplicationComponentImpl
import unnamed.ComponentStore

/**
 * Kazan's config wants version 2.0 or later from Google Play (the installed one is 1.0), and Play offers a newer
 * version: once the city is chosen, the next start of the app shows the update screen, whose button starts Play's
 * immediate update.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateScreenTest : AppRun() {

    @Test
    fun anOutdatedVersionOpensTheUpdateScreenOnTheNextStart() {
        // Google Play's update service (the library's offline stand-in) has version 2 of the app.
        val play = (ComponentStore.getApplicationComponent() as ApplicationComponentImpl).updateConfigProvider.get().appUpdateManager as FakeAppUpdateManager
        play.setUpdateAvailable(2)
        toMap()
        // The user leaves the app and starts it again.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnStop(activity); callActivityOnDestroy(activity) }
        activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        val update = find { it.id == R.id.btn_update }
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "UpdateFragment")
        assertEquals("Update", (update as Button).text.toString())
        click(update)
        waitFor(2)
        assertTrue("update flow started", play.isImmediateFlowVisible)
    }
}
