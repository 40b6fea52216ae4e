package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/** The menu's user row opens the account screen with the signed-in user, and back returns to the map. */
@RunWith(RobolectricTestRunner::class)
class MenuProfileTest : AppRun() {

    @Test
    fun menuUserRowOpensTheAccountAndBackReturnsToTheMap() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        click(find { it.id == R.id.tv_user_full_name })
        // The account is read from the back end as the screen opens.
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is ProfileFragment)
        find { (it as? TextView)?.text?.toString()?.contains("Petrov Ivan Sergeevich") == true }
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
