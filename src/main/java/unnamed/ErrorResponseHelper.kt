package unnamed

import android.widget.RemoteViews

/**
 * Makes the response that [SystemRemoteViewsHelper] sets on a widget view to take away the
 * handler it had: a response that starts nothing.
 */
object ErrorResponseHelper {

    @Volatile
    private var emptyResponse: RemoteViews.RemoteResponse? = null

    /** Makes the shared empty response the first time. */
    @JvmStatic
    fun ensureInitialized() {
        if (emptyResponse == null) {
            synchronized(this) {
                if (emptyResponse == null) emptyResponse = RemoteViews.RemoteResponse()
            }
        }
    }

    /** The empty response; [ensureInitialized] makes it if it was not made yet. */
    @JvmStatic
    fun createResponse(): RemoteViews.RemoteResponse {
        ensureInitialized()
        return emptyResponse!!
    }
}
