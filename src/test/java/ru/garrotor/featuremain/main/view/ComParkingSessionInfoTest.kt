package ru.garrotor.featuremain.main.view

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeaturewebview.internal.ui.WebViewContainerActivity

/**
 * A commercial parking's ticket paid on the page, which returns to the app before the back end has the payment: the
 * session info screen waits for it, and back there asks whether to leave; leaving does.
 */
@RunWith(RobolectricTestRunner::class)
class ComParkingSessionInfoTest : AppRun() {

    @Test
    fun backOnTheSessionInfoAsksToLeave() {
        toMap()
        toZone("7806")
        click(find(text("Ppzt title btn")))
        waitFor(3)
        type(R.id.et_enter_ticket, "00000000000000000002")
        click(find { it.id == R.id.btn_resume })
        waitFor(5)
        click(find { it.id == unnamed.CoreUiIds.button })
        waitFor(3)
        // The page returns to the app before the back end has the payment.
        val page = generateSequence { shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity }
            .first { it.getStringExtra("url")?.contains("/pay/") == true }
        controller.pause()
        val web = Robolectric.buildActivity(WebViewContainerActivity::class.java, page).setup()
        val view = web.get().binding.webView
        shadowOf(view).webViewClient.onPageStarted(view, page.getStringExtra("return_url"), null)
        shadowOf(Looper.getMainLooper()).idle()
        web.pause()
        controller.resume()
        web.stop().destroy()
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "ComParkingSessionInfoFragment")
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog?
        assertTrue("no dialog shown", dialog?.isShowing == true)
        dialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(3)
        assertTrue("shown after leaving: ${shown()}", shown()?.javaClass?.simpleName != "ComParkingSessionInfoFragment")
    }
}
