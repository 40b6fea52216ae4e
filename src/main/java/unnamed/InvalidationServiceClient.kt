/*
 * Binds to an invalidation service as soon as the client is built, through the application context
 * with BIND_AUTO_CREATE. The constructor first builds helpers that each receive this client: a
 * connection observer, the connection passed to bindService, two observer tasks told apart by 0
 * and 1, and a callback over every table name in the tracker's tableIdMap. isBound starts false,
 * service starts null and serviceVersion starts at zero.
 */
package unnamed

import android.content.Context
import android.content.Intent

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Client class that encapsulates the details of communicating with the multi-instance invalidation
 * service.
 */
internal class InvalidationServiceClient(context: Context, name: String, serviceIntent: Intent,
    invalidationTracker: InvalidationTracker, executor: Executor)
  {
    val serviceName: String
    val invalidationTracker: InvalidationTracker
    val executor: Executor
    var serviceVersion: Int = 0
    var service: InvalidationService? = null
    val serviceObserver: ServiceConnectionObserver
    val isBound: AtomicBoolean
    val serviceCallback: InvalidationObserverTask
    val serviceCallbackAlt: InvalidationObserverTask
    lateinit var tableObserver: InvalidationCallback

    init {
        this.serviceName = name
        this.invalidationTracker = invalidationTracker
        this.executor = executor
        // The application context keeps the binding from being tied to the lifetime of the context
        // passed in.
        val appContext = context.getApplicationContext()
        this.serviceObserver = ServiceConnectionObserver(this)
        this.isBound = AtomicBoolean(false)
        val serviceConnection = ServiceConnectionImpl(this)
        this.serviceCallback = InvalidationObserverTask(this, 0)
        this.serviceCallbackAlt = InvalidationObserverTask(this, 1)
        // The names are copied into a new array here, so tables added to the map later are not
        // included.
        val tableNames = invalidationTracker.tableIdMap.keys.toTypedArray<String>()
        tableObserver = InvalidationCallback(this, tableNames)
        // Binding is requested last, after every field is assigned, because the connection holds
        // this client.
        appContext.bindService(serviceIntent, serviceConnection,
            Context.BIND_AUTO_CREATE)
    }
}
