package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

public interface ForegroundRequester {
    /**
     * Takes a context, a work id and its parameters and answers with a ListenableFuture.
     */
    ListenableFuture requestForeground(Context context, UUID uuid, ForegroundInfo workerParams);
}
