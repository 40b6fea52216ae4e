package ru.garrotor.featuremain.main.view

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.fedfeaturemap.main.internal.view.MainFlowFragment
import ru.garrotor.featuremain.R
import standin.backend.paidFines

/**
 * The fines screen lists the account's unpaid fine under its document, and the fine opens its detail. With no method
 * chosen for fines, the detail's payment method row opens the selection; with the bank card picked, Pay opens the fine's
 * payment page on the back end. Refused there, the page leads back to the unpaid fine's detail; paid there, the page leads to the app's return address: the fine's success screen shows
 * the sum paid (the discount's 250 RUB), and the back end holds the fine paid; closed, it leads to the fines list,
 * where the fine, synced paid, is no longer among the unpaid. The fine's photo opens the gallery of its photos.
 */
@RunWith(RobolectricTestRunner::class)
class FinesTest : AppRun() {

    @Test
    fun anUnpaidFineOpensItsDetailAndIsPaidByCard() {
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
        val list = find { it.id == R.id.rv_fine_detail } as RecyclerView
        find { (it as? TextView)?.text?.contains("18810178230000000001") == true }
        // The fine's photo opens the gallery of the photos that the stand-in keeps for it; its close goes back.
        click(find { it.id == R.id.iv_violation })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PhotoGalleryFragment")
        assertEquals(2, (find { it is ViewPager2 } as ViewPager2).adapter!!.itemCount)
        assertEquals(64, ((find { it.id == R.id.photo_violation } as ImageView).drawable as BitmapDrawable).bitmap.width)
        click(find { it is ImageButton && it.parent is Toolbar })
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FineDetailFragment")
        // The payment method row ends the list: scrolled to, it opens the methods.
        list.scrollBy(0, 1000)
        waitFor(1)
        click(find(text("Select payment method")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentMethodsFragment")
        click(find(text("Bank card")))
        waitFor(3)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FineDetailFragment")
        click(find { it.id == R.id.btn_pay })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "PaymentFragment")
        // Refused on the page, the payment is left, back to the fine, still unpaid; Pay opens the page again.
        payOnThePage("fail")
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FineDetailFragment")
        assertEquals(listOf("18810178230000000002"), backend.paidFines())
        click(find { it.id == R.id.btn_pay })
        waitFor(5)
        payOnThePage()
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FineSuccessFragment")
        assertEquals("250.00 RUB", (find { it.id == R.id.tv_sum } as TextView).text.toString())
        assertEquals(listOf("18810178230000000001", "18810178230000000002"), backend.paidFines())
        // Closed, the success screen syncs the fines and leads to their list, which no longer holds the fine unpaid;
        // Back from it leaves the fines for the map.
        click(find { it.id == R.id.btn_pay })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "FinesFragment")
        find(text("Fines section not found"))
        @Suppress("DEPRECATION") activity.onBackPressed()
        assertTrue("shown: ${shown()}", shown() is MainFlowFragment)
    }
}
