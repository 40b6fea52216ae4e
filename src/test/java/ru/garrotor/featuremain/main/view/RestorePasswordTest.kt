package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** From the e-mail sign-in, a forgotten password is restored by e-mail: the server is asked, the success screen names the address, and its close returns to the e-mail sign-in. */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordTest : AppRun() {

    @Test
    fun aPasswordRestoredByEmailShowsWhereTheLinkWent() {
        toEmailSignIn()
        click(find { it.id == R.id.forgot_password })
        waitFor(5)
        type(R.id.et_email, "driver@example.org")
        click(find { it.id == R.id.btn_restore_next })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessRestorePasswordEmailFragment")
        find { it.id == R.id.tv_email && (it as TextView).text.toString() == "driver@example.org" }
        click(find { it.id == R.id.btn_close })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "InputEmailFragment")
    }
}
