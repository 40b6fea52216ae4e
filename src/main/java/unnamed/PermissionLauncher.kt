package unnamed

import android.app.Activity
import android.content.Intent
import ru.zalvizo.gentleman.internal.Dummy

/** Starts the permission library's host activity, which asks for the request in flight ([PermissionSession.active]). */
object PermissionLauncher {

    /** Starts the host from the [record]'s context; a context that is no activity starts it as a new task. */
    @JvmStatic
    fun launch(record: PermissionRecord) {
        try {
            val context = checkNotNull(record.context) { "A permission request needs its context" }
            val intent = Intent(context, Dummy::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: RuntimeException) {
            // A request that can't start is no longer in flight, so the next one may ask.
            PermissionSession.active = null
            throw e
        }
    }
}
