package unnamed;

import android.content.Context;

import java.util.UUID;

public interface ForegroundRequester {
    /**
     * Takes a context, a work id and its parameters and answers with a ResultFuture.
     */
    ResultFuture requestForeground(Context context, UUID uuid, WorkerParams workerParams);
}
