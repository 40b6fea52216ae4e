package unnamed

import android.widget.Button
import android.widget.Checkable
import com.google.android.material.datepicker.DateSelector

/**
 * A date picker's header as its input-mode toggle (ClickHandler kind 0) drives it: the confirm
 * button, the toggle between calendar and text input, the input mode (0 calendar, 1 text), the
 * selection, and redrawing the toggle's description and the picker's content.
 */
interface DatePickerHeader {
    val confirmButton: Button

    val headerToggleButton: Checkable

    var inputMode: Int

    fun getDateSelector(): DateSelector<*>

    fun updateToggleContentDescription(toggle: Checkable)

    fun startPickerFragment()
}
