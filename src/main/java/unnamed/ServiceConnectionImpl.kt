/*
 * One ServiceConnection class serves two clients, chosen by constructor: type 0 for an
 * InvalidationServiceClient and type 1 for an InvalidationClient, with owner cast back to match.
 * For type 0, a connect stores the service interface and then queues serviceCallback on the
 * client's executor. A disconnect queues serviceCallbackAlt and then clears the service. For type
 * 1, both events are logged and posted to the client's handler as runnables.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.IInterface

class ServiceConnectionImpl : ServiceConnection {
    private val type: Int
    private val owner: Any

    constructor(client: InvalidationServiceClient) {
        type = 0
        owner = client
    }

    constructor(client: InvalidationClient) {
        type = 1
        owner = client
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        when (type) {
            0 -> {
                val client = owner as InvalidationServiceClient
                // A null binder leaves the service null, but the callback is still queued.
                client.service = if (service == null) {
                    null
                } else {
                    // Use the local service when bound in-process, otherwise wrap the binder
                    val local: IInterface? =
                        service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService")
                    if (local is InvalidationService) local else InvalidationServiceProxy(service)
                }
                client.executor.execute(client.serviceCallback)
            }
            else -> {
                val client = owner as InvalidationClient
                client.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name)

                // Handling moves onto the handler, and the runnable carries this connection and
                // the binder.
                val connectedEvent = ConnectedRunnable(this, service)
                client.handler().post(connectedEvent)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        when (type) {
            0 -> {
                val client = owner as InvalidationServiceClient
                client.executor.execute(client.serviceCallbackAlt)
                client.service = null
            }
            else -> {
                val client = owner as InvalidationClient
                client.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name)

                val disconnectedEvent = DisconnectedRunnable(this, 1)
                client.handler().post(disconnectedEvent)
            }
        }
    }

}
