package unnamed

import android.os.IInterface
import android.os.RemoteException

/**
 * The device's open advertising id service (com.uodis.opendevice.aidl.OpenDeviceIdentifierService):
 * the advertising id and whether its tracking is limited.
 */
interface OpenDeviceIdentifierService : IInterface {
    @Throws(RemoteException::class)
    fun getOaid(): String?

    @Throws(RemoteException::class)
    fun isOaidTrackLimited(): Boolean
}
