package unnamed

import android.view.KeyEvent
import android.view.View

/**
 * Hands the hardware back key, released while this view (or a child) has focus, to [onBack]; the
 * key counts as handled when [onBack] says so. The view is made focusable in touch mode and takes
 * the focus, so that it receives the key.
 */
fun View.setOnBackKeyListener(onBack: () -> Boolean) {
    isFocusableInTouchMode = true
    requestFocus()
    setOnKeyListener { _, keyCode, event ->
        keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && onBack()
    }
}
