package unnamed

import android.view.View
import android.widget.EditText

/**
 * A text field's clear icon ([ClickHandler] 1): a click empties [input]; [refresh] shows the icon
 * only while the field holds text.
 */
class ClearableField(val input: EditText?, private val icon: View) {

    fun refresh() {
        icon.visibility = if (input?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
