/* Stand-in for androidx.work:work-multiprocess (not served here): work runs in this process; there is no remote service. */
package androidx.work.multiprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** The service that would host remote workers; work runs in-process here, so it binds nothing. */
class RemoteWorkerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
