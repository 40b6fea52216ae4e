package ru.garrotor.featuremain.main.view

import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R

/** The fines screen lists the account's unpaid fine under its document, and the fine opens its detail. */
@RunWith(RobolectricTestRunner::class)
class FinesTest : AppRun() {

    @Test
    fun anUnpaidFineShowsAndOpensItsDetail() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find { (it as? TextView)?.text?.toString() == "Menu navigation fines evacuation" })
        waitFor(10)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FinesFragment")
        find { it.id == R.id.tv_sum && (it as TextView).text.contains("250RUB") }
        click(find(text("Parking without payment")))
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FineDetailFragment")
        find { it.id == R.id.rv_fine_detail }
        find { (it as? TextView)?.text?.contains("18810178230000000001") == true }
    }
}
