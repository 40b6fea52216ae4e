package unnamed;

import android.os.IInterface;

/**
 * The binder callback that a database instance registers with the {@link InvalidationService}, so
 * that the service can reach it from another process.
 */
public interface InvalidationCallback extends IInterface {
}
