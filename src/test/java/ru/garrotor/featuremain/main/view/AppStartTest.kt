package ru.garrotor.featuremain.main.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import ru.garrotor.onboarding.internal.presentation.view.OnboardingFragment
import standin.backend.ParkingBackendStandIn

/**
 * The app's start as the manifest names it: the application builds its component, the main activity
 * is injected from it, and the main store's start chain picks the first screen; on a first start (no
 * city chosen, onboarding not yet shown) that is the onboarding, then the city choice, then the map.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var backend: ParkingBackendStandIn
    private lateinit var activity: AppActivity

    @Before
    fun start() {
        backend = ParkingBackendStandIn(ParkingBackendStandIn.DEFAULT_PORT).start()
        val app = RuntimeEnvironment.getApplication()
        // On a device the manifest's androidx.startup provider initializes WorkManager.
        if (runCatching { WorkManager.getInstance(app) }.isFailure) WorkManager.initialize(app, Configuration.Builder().build())
        val controller = Robolectric.buildActivity(AppActivity::class.java).create().start().postCreate(null).resume()
        activity = controller.get()
        shown()
        controller.visible()
    }

    @After
    fun stop() = backend.stop()

    // One walk: the process-wide component registry keeps the application's component, as in a device's process,
    // so each start needs a process of its own.
    @Test
    fun firstStartGoesFromOnboardingThroughTheCityChoiceToTheMap() {
        assertTrue("shown: ${shown()}", shown() is OnboardingFragment)
        click(find { it.id == R.id.tv_skip })
        assertTrue("shown: ${shown()}", shown() is CitySelectionFragment)
        click(find { (it as? TextView)?.text?.toString() == "Kazan" })
        // The choice is confirmed once its snackbar has gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }

    /** The screen in the activity's container once the work that the last step started has come back. */
    private fun shown(): Fragment? {
        var fragment: Fragment? = null
        // The start chain runs on background threads and navigates on the main thread.
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        }
        return fragment
    }

    private fun find(test: (View) -> Boolean): View {
        fun walk(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            test(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { walk(view.getChildAt(it)) }
            else -> null
        }
        return walk(activity.window.decorView) ?: throw AssertionError("no such view shown")
    }

    /** Clicks the view, or the row that holds it. */
    private fun click(view: View) {
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        target!!.performClick()
        shown()
    }
}
