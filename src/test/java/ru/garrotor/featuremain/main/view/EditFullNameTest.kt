package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileFragment

/** The profile's full name is edited: the save goes to the server, the editor closes and the profile shows the name the server kept. */
@RunWith(RobolectricTestRunner::class)
class EditFullNameTest : AppRun() {

    @Test
    fun aSavedFullNameClosesTheEditorAndShowsInTheProfile() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        click(find { it.id == R.id.tv_user_full_name })
        waitFor(5)
        click(find { (it as? TextView)?.text?.toString()?.contains("Petrov Ivan Sergeevich") == true })
        waitFor(3)
        find(text("Last Name"))
        type(R.id.lastNameEt, "Sidorov")
        click(find { it.id == R.id.btn_continue })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown() is ProfileFragment)
        find { (it as? TextView)?.text?.toString()?.contains("Sidorov Ivan Sergeevich") == true }
    }
}
