package unnamed

import android.os.IInterface
import android.os.RemoteException

/** The caller's side of a remote WorkManager call: the serialized result, or the failure's message. */
interface RemoteWorkCallback : IInterface {
    @Throws(RemoteException::class)
    fun onSuccess(response: ByteArray)

    @Throws(RemoteException::class)
    fun onFailure(error: String?)
}
