/*
 * Attaches click and checked-change responses to views inside RemoteViews. Two methods wrap a
 * given PendingIntent or fill-in Intent. The other two take their response from
 * ErrorResponseHelper, calling ensureInitialized before createResponse.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews

/**
 * Вспомогательный класс для установки обработчиков событий в RemoteViews
 */
object SystemRemoteViewsHelper {
    fun setCheckedChangePendingIntent(rv: RemoteViews, viewId: Int, intent: PendingIntent) {
        rv.setOnCheckedChangeResponse(
            viewId,
            RemoteViews.RemoteResponse.fromPendingIntent(intent)
        )
    }

    /**
     * A fill-in intent is merged into the pending intent template set on the enclosing collection,
     * so this applies to views inside collection items.
     */
    fun setCheckedChangeFillInIntent(rv: RemoteViews, viewId: Int, intent: Intent) {
        rv.setOnCheckedChangeResponse(
            viewId,
            RemoteViews.RemoteResponse.fromFillInIntent(intent)
        )
    }

    fun setCheckedChangeResponse(rv: RemoteViews, viewId: Int) {
        ErrorResponseHelper.ensureInitialized()
        rv.setOnCheckedChangeResponse(viewId, ErrorResponseHelper.createResponse())
    }

    fun setOnClickResponse(rv: RemoteViews, viewId: Int) {
        ErrorResponseHelper.ensureInitialized()
        rv.setOnClickResponse(viewId, ErrorResponseHelper.createResponse())
    }

}
