/*
 * Runs one of two steps for a multi-instance invalidation client. Kind 0 registers the client with
 * the bound service and starts observing tables. Any other kind stops observing and updates the
 * database triggers.
 */
package unnamed

import android.os.RemoteException
import android.util.Log

internal class InvalidationObserverTask(val client: InvalidationServiceClient, val kind: Int) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            0 ->
            {
                try {
                    val service = client.service
                    if (service != null) {
                        // The id returned by the service is stored before the table observer is
                        // added. On a RemoteException the failure is logged and the observer is
                        // not added.
                        client.serviceVersion = service.registerCallback(client.serviceObserver, client.serviceName)
                        val tracker = client.invalidationTracker
                        val observer = client.tableObserver
                        tracker.addObserver(observer)
                    }
                }
                catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            else ->
            {
                val tracker = client.invalidationTracker
                val observer = client.tableObserver
                // The observer is removed under the map's lock. Triggers are resynced only if the
                // observer was registered, removing its tables changed the usage counts, and the
                // database is still open.
                val wrapper = synchronized(tracker.observerMap) {
                    tracker.observerMap.remove(observer) as ObserverWrapper?
                }
                if (wrapper != null) {
                    if (tracker.tableUsageTracker.removeTables(*wrapper.tableIds)) {
                        val database = tracker.database
                        if (database.isOpen) {
                            tracker.syncTriggers(database.openHelper.writableDatabase)
                        }
                    }
                }
            }
        }
    }
}
