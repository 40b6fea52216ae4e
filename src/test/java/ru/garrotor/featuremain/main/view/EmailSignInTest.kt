package ru.garrotor.featuremain.main.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/** From the phone sign-in, the user signs in by e-mail: a wrong password shows the server's message, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest : AppRun() {

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        toEmailSignIn()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "InputEmailFragment")
        find(text("Forgot password"))
        find(text("Registration"))
        type(R.id.tv_email, "driver@example.org")
        type(R.id.tv_password, "wrong")
        click(find { it.id == R.id.btn_enter })
        findMessage("Wrong email or password")
        type(R.id.tv_password, "parking")
        click(find { it.id == R.id.btn_enter })
        waitFor(10)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
