package unnamed

import android.view.View
import android.widget.EditText

/**
 * Highlights the input that has the focus: the highlighted view shows its activated state
 * (the state its background selectors draw as the highlight).
 */
object FocusHighlighter {

    /** Moves the focus to [view] and highlights it. */
    @JvmStatic
    fun highlight(view: View) {
        view.requestFocus()
        view.isActivated = true
    }

    /**
     * A focus change of [view], one of [fields]: the field that gained the focus is highlighted,
     * the others are not; a field that lost the focus is no longer highlighted.
     */
    @JvmStatic
    fun highlight(fields: Array<EditText>, view: View, hasFocus: Boolean) {
        for (field in fields) {
            field.isActivated = hasFocus && field === view
        }
        if (!hasFocus) view.isActivated = false
    }
}
