package unnamed

import android.os.RemoteException
import android.util.Log

/**
 * Runs when a remote call's future completes: sends the serialized result to the call's remote
 * callback, or the failure's message when the future failed or the result can't be serialized.
 */
class ListenerRunnable(private val callback: SharedSqlStatement) : Runnable {
    override fun run() {
        val remote = callback.mLock as RemoteWorkCallback
        try {
            val result = (callback.mStatement as ListenableFuture<*>).get()
            reportSuccess(remote, callback.serialize(result))
        } catch (throwable: Throwable) {
            reportFailure(remote, throwable)
        }
    }

    companion object {
        private const val TAG = "ListenableCallbackRbl"

        @JvmStatic
        fun reportSuccess(remote: RemoteWorkCallback, response: ByteArray) {
            try {
                remote.onSuccess(response)
            } catch (e: RemoteException) {
                Log.e(TAG, "Unable to notify successful operation", e)
            }
        }

        @JvmStatic
        fun reportFailure(remote: RemoteWorkCallback, throwable: Throwable) {
            try {
                remote.onFailure(throwable.message)
            } catch (e: RemoteException) {
                Log.e(TAG, "Unable to notify failures in operation", e)
            }
        }
    }
}
