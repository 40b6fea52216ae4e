package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.boughtAbonementPlates

/** The menu's season tickets row lists the account's grants from the back end; paying for a season ticket begins with the choice of a vehicle, then of
 * the season ticket, which the back end lists; the ticket picked opens its payment, which shows the vehicle, the ticket, its cost and the balance
 * that pays it, and paying buys it on the back end and ends on the success screen. A ticket that costs more than the balance is refused
 * there, and the payment leaves back to the ticket's. */
@RunWith(RobolectricTestRunner::class)
class AbonementRouteTest : AppRun() {

    @Test
    fun aSeasonTicketBeginsWithTheChoiceOfAVehicleThenOfTheTicket() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(2)
        click(find(text("Menu navigation abonements and permits")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "BenefitsFragment")
        find(text("Resident permit"))
        click(find(text("Pay abonement")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "VehiclesFragment")
        find(text("Screen select vehicle header vehicle list"))
        // Back from the vehicles with none picked, then paying again: the vehicle picked opens one choice of the ticket.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(3)
        click(find(text("Pay abonement")))
        waitFor(3)
        // The vehicle picked goes on to the choice of the season ticket for its plate.
        click(find(text("А 123 ВС 78")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SelectAbonementFragment")
        // Back there leaves the choice (the vehicle's closed once picked) for the abonements and permits, which pay again.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "BenefitsFragment")
        click(find(text("Pay abonement")))
        waitFor(3)
        click(find(text("А 123 ВС 78")))
        waitFor(3)
        // The back end's season tickets are listed under the vehicle; the one picked goes on to its payment.
        find(text("Abonement for a year"))
        find(text("25000.00 RUB"))
        // The year's ticket costs more than the balance holds: paid from it, the back end refuses, and the payment leaves
        // back to the ticket's payment, with nothing bought; back there returns to the choice of the ticket.
        click(find(text("Abonement for a year")))
        click(find { it.id == R.id.button })
        waitFor(3)
        click(find { it.id == R.id.btn_pay })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentAbonementFragment")
        assertEquals(emptyList<String>(), backend.boughtAbonementPlates())
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        waitFor(3)
        click(find(text("Abonement for a month")))
        click(find { it.id == R.id.button })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentAbonementFragment")
        find(text("Abonement for a month"))
        find(text("1000.00 RUB"))
        find(text("А 123 ВС 78"))
        find(text("Balance"))
        assertEquals("Pay", find { it.id == R.id.btn_pay }.findViewById<TextView>(R.id.tv_title).text.toString())
        click(find { it.id == R.id.btn_pay })
        waitFor(5)
        assertEquals(listOf("А123ВС78"), backend.boughtAbonementPlates())
        // The purchase ends on the success screen with the ticket bought, its cost and the vehicle.
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find(text("Payment abonement title success"))
        assertEquals("1,000 RUB", (find { it.id == R.id.tv_subheader } as TextView).text.toString())
        find { it.id == R.id.tv_plate && (it as TextView).text.toString() == "А 123 ВС 78" }
    }
}
