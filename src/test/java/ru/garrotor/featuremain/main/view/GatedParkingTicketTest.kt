package ru.garrotor.featuremain.main.view

import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.garrotor.featuremain.R
import ru.garrotor.fedfeatureqrscanner.internal.presentation.view.alternative.QrScannerAlternativeActivity
import standin.backend.balance
import unnamed.ScanResultCallback

/**
 * A gated parking's panel asks for the ticket: the lost ticket's link tells what to do, the scanner reads the ticket's
 * number into the field, and the number, once the stand-in has costed it, opens the ticket's payment screen, which pays
 * its cost from the balance.
 */
@RunWith(RobolectricTestRunner::class)
class GatedParkingTicketTest : AppRun() {

    @Test
    fun aGatedParkingsTicketOpensItsPayment() {
        toMap()
        toZone("7805")
        click(find(text("Ppzt title btn")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EnterTicketFragment")
        click(find { it.id == R.id.tv_lost_ticket })
        find(text("Lost ticket info"))
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EnterTicketFragment")
        // With no number yet the button opens the scanner; the number it reads comes back in the field.
        click(find { it.id == R.id.btn_resume })
        controller.pause()
        val scanner = Robolectric.buildActivity(QrScannerAlternativeActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        ScanResultCallback(scanner.get(), 1).barcodeResult(BarcodeResult(Result("12345678", null, null, BarcodeFormat.QR_CODE), null))
        shown()
        assertTrue(scanner.get().isFinishing)
        scanner.pause()
        controller.resume()
        scanner.stop().destroy()
        waitFor(2)
        assertEquals("12345678", (find { it.id == R.id.et_enter_ticket } as TextView).text.toString())
        click(find { it.id == R.id.btn_resume })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentGatedParkingFragment")
        // The ticket's row shows its cost beside its number; Pay takes that cost from the balance.
        val cost = (find { it.id == R.id.tv_right && (it as TextView).text.endsWith(" RUB") } as TextView).text
        click(find { it.id == R.id.button })
        waitFor(5)
        find(text("Payment parking successful parking paid"))
        assertEquals(150_000 - cost.filter(Char::isDigit).toString().toLong(), backend.balance())
        // Closed, the success screen leaves to the map.
        click(find { it.id == R.id.btn_close })
        assertTrue("shown after close: ${shown()}", shown()?.javaClass?.simpleName == "MainFlowFragment")
    }
}
