package unnamed

import android.widget.AutoCompleteTextView
import android.widget.Checkable

/**
 * A drop-down picker: its text field and end icon; FileWatcherRunnable kind 16 syncs the icon
 * and [dropdownShowing] with the popup.
 */
class PickerBase(@JvmField val textView: AutoCompleteTextView, private val icon: Checkable) {
    @JvmField var dropdownShowing = false

    fun setIconChecked(checked: Boolean) {
        icon.isChecked = checked
    }
}
