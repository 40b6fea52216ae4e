/* Stand-in for androidx.work:work-multiprocess (not served here): work runs in this process; there is no remote service. */
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * A worker whose work subclasses give as j() (run by doRemoteWork on the background executor) and
 * a() (their future form). Fields, as the carried code names them: i the job, j the outcome slot,
 * future the result.
 */
public abstract class RemoteCoroutineWorker extends ListenableWorker {
    /** Holds the work's outcome (its result or the throwable) once it ends. */
    public static final class Outcome {
        public volatile Object value;
    }

    public final CompletableJob i = JobKt.Job(null);
    public final Outcome j = new Outcome();
    public final SettableFuture<Object> future = SettableFuture.create();

    public RemoteCoroutineWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /** The work, run on a background thread. */
    public abstract Object j();

    /** The work as a future. */
    public abstract Object a();

    public Object doRemoteWork() { return j(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListenableFuture<Result> startWork() {
        getBackgroundExecutor().execute(() -> {
            try {
                Object result = doRemoteWork();
                j.value = result;
                future.set(result);
            } catch (Throwable throwable) {
                j.value = throwable;
                future.setException(throwable);
            }
        });
        return (ListenableFuture) future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        i.cancel((CancellationException) null);
        future.cancel(true);
    }
}
