package ru.garrotor.featuremain.main.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.garrotor.featuremain.R

/** On a parking's payment screen the user picks how long to park, sees what it costs and pays it from the account's balance. */
@RunWith(RobolectricTestRunner::class)
class ParkingPaymentTest : AppRun() {

    @Test
    fun aPickedDurationShowsItsCostAndIsPaidFromTheBalance() {
        toMap()
        toParkingPanel()
        click(find(text("Pay")))
        waitFor(5)
        click(find(text("Payment parking time in parking")))
        waitFor(1)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        fun inPicker(view: View, test: (View) -> Boolean): View? = when {
            test(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inPicker(view.getChildAt(it), test) }
            else -> null
        }
        // Three hours, as a scroll of the hours' wheel picks them (the config allows 1 to 12, by the hour).
        (inPicker(picker) { it.id == R.id.wheel_picker_time_hour_wheel } as WheelView).selectPosition(2)
        waitFor(2)
        click(inPicker(picker, text("Done"))!!)
        waitFor(5)
        find(text("180.00 RUB"))
        // The seed account's balance covers it: the session starts and its outcome shows.
        click(find { it.id == R.id.inc_rounded })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        find { it.id == R.id.tv_subheader && (it as TextView).text.contains("180RUB") }
    }
}
