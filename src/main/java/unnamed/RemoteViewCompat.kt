package unnamed

import android.widget.RemoteViews

/**
 * Calls an int setter of a view inside RemoteViews, by the setter's name.
 */
object RemoteViewCompat {
    fun setIntCompat(rv: RemoteViews, viewId: Int, method: String, value: Int) {
        rv.setInt(viewId, method, value)
    }
}
