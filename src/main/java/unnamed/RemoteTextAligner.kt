package unnamed

import android.widget.RemoteViews

/**
 * Sets the gravity of a text view inside RemoteViews (the text's alignment, from Android 12 on).
 */
object RemoteTextAligner {
    fun apply(rv: RemoteViews, viewId: Int, gravity: Int) {
        rv.setInt(viewId, "setGravity", gravity)
    }
}
