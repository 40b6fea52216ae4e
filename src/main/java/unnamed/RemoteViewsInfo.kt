/*
 * Pairs a RemoteViews object with an InsertedViewInfo.
 */
package unnamed

import android.widget.RemoteViews

data class RemoteViewsInfo(
    val remoteViews: RemoteViews,
    val view: InsertedViewInfo,
)
