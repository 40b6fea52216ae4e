package ru.garrotor.featuremain.main.view

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment

/**
 * Back on the code screen returns to the phone input, which asks for the code again; a wrong sign-in code is refused with
 * the server's message: the user stays on the code screen, and the right code then signs in.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : AppRun() {

    @Test
    fun aWrongCodeStaysOnTheCodeScreenAndTheRightOneSignsIn() {
        click(find { it.id == R.id.tv_skip })
        click(find(text("Kazan")))
        waitFor(10)
        find(text("Entered by email"))
        // The agreement's links are coloured from the theme, in a colour with alpha.
        val agreement = (find { it.id == R.id.user_agreement } as TextView).text as Spanned
        val links = agreement.getSpans(0, agreement.length, ForegroundColorSpan::class.java).map { it.foregroundColor }
        assertTrue("links: $links", links.size == 2 && links.all { Color.alpha(it) > 0 })
        // The phone field and the "Get code" button stand in the window with a height before anything is typed.
        for (v in listOf(find { it.id == R.id.phone }, find { it.id == R.id.get_code_button })) {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            assertTrue("${v.resources.getResourceEntryName(v.id)} at ${at[1]}, ${v.height} px", v.height > 0 && at[1] + v.height <= activity.window.decorView.height)
        }
        type(R.id.phone, "9990000001")
        click(find { it.id == R.id.get_code_button })
        waitFor(5)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "InputPhoneFragment")
        click(find { it.id == R.id.get_code_button })
        waitFor(5)
        enterCode("1111")
        findMessage("Wrong code")
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "InputPinCodeFragment")
        enterCode("1234")
        waitFor(10)
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
