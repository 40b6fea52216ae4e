package unnamed

import android.view.View

import androidx.core.view.doOnAttach

/**
 * Runs [action] once this view is attached to a window: at once when it already is, else when it
 * gets attached.
 */
fun View.runWhenAttached(action: () -> Unit) {
    doOnAttach { action() }
}
