/*
 * Forwards to RemoteViews.addStableView, adding childView inside viewId with stableId as its
 * identity.
 */
package unnamed

import android.widget.RemoteViews

object RemoteViewsHelper {

    fun addChildView(
        rv: RemoteViews,
        viewId: Int,
        childView: RemoteViews,
        stableId: Int
    ) {
        rv.addStableView(viewId, childView, stableId)
    }
}
