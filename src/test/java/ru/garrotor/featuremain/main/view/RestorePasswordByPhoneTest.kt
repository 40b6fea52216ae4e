package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/**
 * From the e-mail sign-in, a forgotten password is restored by phone (back on its code screen returns to the restore form,
 * which sends the code again): a repeated password that differs shows the rule's own message; once the new one is saved the success screen shows, its close leads back to the e-mail
 * sign-in, and it signs in with it.
 */
@RunWith(RobolectricTestRunner::class)
class RestorePasswordByPhoneTest : AppRun() {

    @Test
    fun aPasswordRestoredByPhoneReturnsToTheSignInAndSignsIn() {
        toEmailSignIn()
        click(find { it.id == R.id.forgot_password })
        click(find(text("Phone")))
        type(R.id.et_phone, "9990000001")
        click(find { it.id == R.id.btn_restore_next })
        waitFor(5)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "RestorePasswordFragment")
        click(find { it.id == R.id.btn_restore_next })
        waitFor(5)
        enterCode("1234")
        waitFor(5)
        find(text("Restore title"))
        // A repeated password that differs: the rule's own message.
        type(R.id.et_password, "newsecret")
        type(R.id.et_repeated_password, "newsecret1")
        click(find { it.id == R.id.btn_save_password })
        findMessage("New passwords not equals")
        type(R.id.et_password, "newsecret")
        type(R.id.et_repeated_password, "newsecret")
        click(find { it.id == R.id.btn_save_password })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessRestorePasswordPhoneFragment")
        click(find { it.id == R.id.btn_close })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "InputEmailFragment")
        type(R.id.tv_email, "driver@example.org")
        type(R.id.tv_password, "newsecret")
        click(find { it.id == R.id.btn_enter })
        waitFor(10)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
