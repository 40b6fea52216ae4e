package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Hides the soft keyboard of this activity's focused view; does nothing without an activity (a
 * screen no longer attached) or without a focused view.
 */
fun FragmentActivity?.hideKeyboard() {
    if (this != null) {
        hideKeyboard(this)
    }
}
