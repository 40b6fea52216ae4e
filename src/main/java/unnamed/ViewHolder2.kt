package unnamed

import android.os.Handler

/**
 * The decoding thread's state that ActionDisposableMap's preview callbacks read: results go to
 * [handler] only while [running], read under [lock].
 */
interface ViewHolder2 {

    val lock: Any

    val running: Boolean

    val handler: Handler
}
