package unnamed

import android.app.Activity

/** The permission library's entry for its host activity: the [requestConfig] it logs itself to, and the request in flight. */
object PermissionRequester {

    @JvmField
    val requestConfig = RequestConfig()

    /** The request in flight, if any. */
    @JvmStatic
    fun getInstance(): PermissionSession? = PermissionSession.active

    class RequestConfig {
        /** Logs [activity] as the host of the request in flight, which asks from it; with none in flight, nothing. */
        fun logActivity(activity: Activity) {
            PermissionSession.active?.ask(activity)
        }
    }
}
