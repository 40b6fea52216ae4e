/*
 * Turns a binder into an OpenDeviceIdentifierService, using the local implementation when the
 * binder is in-process and of that type, and otherwise wrapping it in a proxy.
 */
package unnamed

import android.os.IBinder

object OpenDeviceIdentifierAsInterface : Function1<IBinder, OpenDeviceIdentifierService> {
    override fun invoke(binder: IBinder): OpenDeviceIdentifierService {
        return binder.let {
            val anInterface = it.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
            if (anInterface != null && anInterface is OpenDeviceIdentifierService) anInterface
            else OpenDeviceIdentifierServiceProxy(it)
        }
    }
}
