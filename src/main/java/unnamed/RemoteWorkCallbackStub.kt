/*
 * Carries the answer of a remote WorkManager call back over binder. Each proxy call fills one
 * pooled parcel with the interface token and then the payload (a byte array or a nullable string).
 * It sends the parcel under its own transaction code without a reply parcel.
 */
package unnamed

import android.os.IBinder
import android.os.Parcel

/**
 * Turns the binder that a remote call carries into its [RemoteWorkCallback] (work-multiprocess's
 * IWorkManagerImplCallback.Stub.asInterface): the callback itself when it lives in this process,
 * else a proxy that sends onSuccess/onFailure back as one-way transactions.
 */
object RemoteWorkCallbackStub {
    const val DESCRIPTOR = "androidx.work.multiprocess.IWorkManagerImplCallback"
    /**
     * onSuccess uses the first user transaction code and onFailure the one right after it.
     */
    const val TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION
    const val TRANSACTION_ON_FAILURE = IBinder.FIRST_CALL_TRANSACTION + 1

    @JvmStatic
    fun asInterface(binder: IBinder?): RemoteWorkCallback? {
        if (binder == null) {
            return null
        }
        // queryLocalInterface returns the object attached under DESCRIPTOR only when the binder
        // belongs to this process; across processes it gives null, so the proxy is built.
        val local = binder.queryLocalInterface(DESCRIPTOR)
        if (local is RemoteWorkCallback) {
            return local
        }
        return Proxy(binder)
    }

    private class Proxy(private val remote: IBinder) : RemoteWorkCallback {
        override fun asBinder(): IBinder = remote

        override fun onSuccess(response: ByteArray) {
            val data = Parcel.obtain()
            try {
                data.writeInterfaceToken(DESCRIPTOR)
                data.writeByteArray(response)
                // FLAG_ONEWAY returns without waiting for the receiver to run, so nothing comes
                // back to read.
                remote.transact(TRANSACTION_ON_SUCCESS, data, null, IBinder.FLAG_ONEWAY)
            } finally {
                // The parcel goes back to the pool even when transact throws.
                data.recycle()
            }
        }

        override fun onFailure(error: String?) {
            val data = Parcel.obtain()
            try {
                data.writeInterfaceToken(DESCRIPTOR)
                data.writeString(error)
                remote.transact(TRANSACTION_ON_FAILURE, data, null, IBinder.FLAG_ONEWAY)
            } finally {
                data.recycle()
            }
        }
    }
}
