package unnamed;

import androidx.datastore.core.CorruptionException;

/**
 * What a data store does when its file cannot be read: by default the error goes on to the reader
 * ({@link NoOpHandler}), so no value is made up.
 */
public interface OperationHandler {
    default Object handleCorruption(CorruptionException exception) throws CorruptionException {
        throw exception;
    }
}
