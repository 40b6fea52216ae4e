package unnamed

import android.view.View

/** A text field's error icon ([ClickHandler] 2): a click redraws it in its pressed state. */
class ErrorView(private val icon: View) {

    fun update() {
        icon.refreshDrawableState()
    }
}
