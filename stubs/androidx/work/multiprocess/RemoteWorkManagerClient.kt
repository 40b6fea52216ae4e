/* Stand-in for androidx.work:work-multiprocess (not served here): work runs in this process; there is no remote service. */
package androidx.work.multiprocess

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The client of a work manager in another process. There is no other process here: e(request)
 * answers with a failed future. d is the executor its callbacks run on.
 */
open class RemoteWorkManagerClient(val context: Context) {
    @JvmField
    val d: Executor = Executors.newSingleThreadExecutor()

    fun e(request: Any?): ListenableFuture<ByteArray> {
        val result = SettableFuture.create<ByteArray>()
        result.setException(IllegalStateException("No remote work manager service in this process"))
        return result
    }
}
