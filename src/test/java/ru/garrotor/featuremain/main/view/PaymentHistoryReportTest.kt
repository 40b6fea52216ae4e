package ru.garrotor.featuremain.main.view

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.garrotor.featuremain.R
import standin.backend.paymentEmails
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** From the payment history the user has its report for a picked period sent to an e-mail (the account's, until another is typed); back on the history, it says so. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryReportTest : AppRun() {

    @Test
    fun theReportForAPickedPeriodIsSentToTheTypedEmail() {
        toMap()
        waitFor(10)
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find(text("Menu navigation history")))
        waitFor(5)
        // The toolbar's right (share) icon opens the report's form, whose period ends on the day it opens.
        val opened = Date()
        click(find { it.id == -980575736 })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "EmailReportFragment")
        // The form comes with the account's e-mail typed in; the user types another one over it.
        find { it.id == R.id.et_email && (it as TextView).text.toString() == "driver@example.org" }
        type(R.id.et_email, "report@example.org")
        click(find { it.id == R.id.tv_start })
        waitFor(1)
        // The first day of last month, picked in the date picker.
        val start = Calendar.getInstance().apply { add(Calendar.MONTH, -1); set(Calendar.DAY_OF_MONTH, 1) }
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor(2)
        find(text(SimpleDateFormat("EE, dd MMMM yyyy").format(start.time)))
        click(find { it.id == R.id.btn_send })
        waitFor(5)
        val day = SimpleDateFormat("dd.MM.yyyy")
        // A run over midnight may see the form's day (the day before) or today.
        val sent = backend.paymentEmails().toString()
        assertTrue(sent, listOf(opened, Date()).any {
            sent == "[{\"start\":\"${day.format(start.time)}\",\"end\":\"${day.format(it)}\",\"email\":\"report@example.org\"}]"
        })
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentHistoryContainerFragment")
        findMessage("Report was send")
    }
}
