package ru.garrotor.featuremain.main.view

import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.garrotor.featuremain.R
import standin.backend.renewedReservations

/** The running session's panel opens its renewal: the van is listed with its end-time row; two hours picked are paid from the balance. */
@RunWith(RobolectricTestRunner::class)
class RenewalTest : AppRun() {

    @Test
    fun theRunningSessionIsRenewed() {
        toMap()
        click(find { it.id == R.id.icon })
        waitFor(5)
        click(find { it.id == R.id.btn_extend })
        waitFor(5)
        find { it.id == R.id.vrp_text && (it as android.widget.TextView).text.toString() == "В 456 ЕК 98" }
        click(find(text("Screen renewal reservation extend to")))
        waitFor(1)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        fun inPicker(view: View, test: (View) -> Boolean): View? = when {
            test(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { inPicker(view.getChildAt(it), test) }
            else -> null
        }
        (inPicker(picker) { it.id == R.id.wheel_picker_time_hour_wheel } as WheelView).selectPosition(2)
        waitFor(2)
        click(inPicker(picker, text("Done"))!!)
        waitFor(5)
        click(find { it.id == R.id.button })
        waitFor(5)
        assertTrue("shown: ${shown()}", shown()?.javaClass?.simpleName == "SuccessfulFragment")
        assertTrue("${backend.renewedReservations()}", backend.renewedReservations().isNotEmpty())
    }
}
