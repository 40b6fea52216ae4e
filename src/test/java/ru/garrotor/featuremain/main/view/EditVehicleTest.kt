package ru.garrotor.featuremain.main.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.garrotor.featuremain.R
import standin.backend.vehicleLabels

/** A vehicle of the account, edited, keeps its plate and shows its new label, which the server keeps; a vehicle deleted in the list's edit mode leaves the server too. */
@RunWith(RobolectricTestRunner::class)
class EditVehicleTest : AppRun() {

    @Test
    fun anEditedVehicleShowsItsLabelAndADeletedOneIsGone() {
        toMap()
        click(find { it.id == R.id.tv_menu })
        waitFor(3)
        click(find(text("Menu navigation vehicles")))
        waitFor(5)
        click(find(text("My car")))
        waitFor(5)
        find { it.id == R.id.et_vrp && (it as TextView).text.toString() == "А 123 ВС 78" }
        type(R.id.et_value_label, "Family car")
        // The toolbar's right icon (an id of the first commit's own): save in the editor, edit and done in the list.
        click(find { it.id == -980575736 })
        waitFor(5)
        find(text("Family car"))
        click(find { it.id == -980575736 })
        waitFor(3)
        fun holds(view: View, value: String): Boolean =
            (view as? TextView)?.text?.toString() == value || (view is ViewGroup && (0 until view.childCount).any { holds(view.getChildAt(it), value) })
        val vanRow = find { it is ViewGroup && it.findViewById<View>(R.id.delete_vehicle) != null && holds(it, "В 456 ЕК 98") && !holds(it, "А 123 ВС 78") }
        click(vanRow.findViewById(R.id.delete_vehicle))
        waitFor(3)
        click(find { it.id == -980575736 })
        waitFor(5)
        assertEquals(null, findOrNull(text("В 456 ЕК 98")))
        assertEquals(mapOf("А123ВС78" to "Family car"), backend.vehicleLabels())
    }
}
