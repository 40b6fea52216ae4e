package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Room's multi-instance invalidation service ("androidx.room.IMultiInstanceInvalidationService"),
 * reached across processes through {@link MultiInstanceInvalidationProxy}: a database instance
 * registers its callback under the database name and gets a client id, and tells the other
 * instances which tables it changed.
 */
public interface InvalidationService extends IInterface {
    int registerClient(InvalidationCallback callback, String name) throws RemoteException;

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;
}
