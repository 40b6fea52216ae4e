package ru.garrotor.featuremain.main.view

import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment

/**
 * A user not signed in who chooses a city whose sign-in is a stub (Tver) gets the stub screen instead of the phone
 * sign-in: its toolbar with the city's name, its warning and information, the city's support e-mail, whose tap writes to it;
 * back returns to the city choice.
 */
@RunWith(RobolectricTestRunner::class)
class LoginStubTest : AppRun() {

    @Test
    fun aStubCityShowsTheStubScreenInsteadOfTheSignIn() {
        click(find { it.id == R.id.tv_skip })
        click(find(text("Tver")))
        waitFor(10)
        assertEquals("LoginStubFragment", shown()?.javaClass?.simpleName)
        assertEquals("Tver", (find { it is Toolbar } as Toolbar).title)
        find(text("Login stub top warning tver"))
        find(text("Login stub top info tver"))
        click(find(text("support@example.org")))
        assertEquals("mailto:support@example.org", shadowOf(activity.application).nextStartedActivity?.dataString)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(2)
        assertTrue("shown: ${shown()}", shown() is CitySelectionFragment)
    }
}
