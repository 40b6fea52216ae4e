/*
 * Keeps the service's remote invalidation callbacks. When a client's process dies, its name is
 * removed from the service's clientNames using the Int cookie it was registered with.
 */
package unnamed

import android.os.IInterface
import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class InvalidationCallbackList(
    val service: MultiInstanceInvalidationService
) : RemoteCallbackList<IInterface>() {

    override fun onCallbackDied(callback: IInterface, cookie: Any?) {
        callback as IInvalidationCallback
        service.clientNames.remove(cookie as Int)
    }
}
