package ru.garrotor.featuremain.main.view

import android.content.Context
import android.location.LocationManager
import android.widget.TextView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment
import ru.garrotor.onboarding.internal.presentation.view.OnboardingFragment

/**
 * The app's start: the application builds its component, the main activity is injected from it, and
 * the main store's start chain picks the first screen; on a first start (no city chosen, onboarding not
 * yet shown) that is the onboarding, then the city choice, then the phone sign-in for that city.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppRun() {

    @Test
    fun firstStartGoesFromOnboardingThroughTheCityChoiceToTheSignIn() {
        assertTrue("shown: ${shown()}", shown() is OnboardingFragment)
        // The first page's next button has its word.
        find(text("Next"))
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        click(find { it.id == R.id.tv_skip })
        assertTrue("shown: ${shown()}", shown() is CitySelectionFragment)
        // A city's row holds its name alone: no view's id shows, nor a stray snackbar text under the list.
        assertNull(findOrNull { (it as? TextView)?.text?.startsWith("tvCity") == true })
        assertNull(findOrNull(text("snackbar text")))
        // Its banner: location is off.
        find(text("No access to geodata"))
        click(find(text("Kazan")))
        // The choice is confirmed once its snackbar has gone; a user not signed in signs in for that city.
        waitFor(10)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "InputPhoneFragment")
    }
}
