/* Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx is served, but the carried WorkManager code needs its job, outcome and future open): runs doWork as a coroutine. */
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * The Java half of CoroutineWorker: the work's job (e), outcome slot (f) and future, started by
 * startWork through launchWork and cancelled when the work stops. Written in Java so that the
 * override of startWork does not depend on how Kotlin reads ListenableWorker.Result.
 */
public abstract class CoroutineWorkerBase extends ListenableWorker {
    /** Holds the work's outcome (its result or the throwable) once it ends. */
    public static final class Outcome {
        public volatile Object value;
    }

    public final CompletableJob e = JobKt.Job(null);
    public final Outcome f = new Outcome();
    public final SettableFuture<Object> future = SettableFuture.create();

    public CoroutineWorkerBase(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    /** Starts the work; it ends by completing future. */
    protected abstract void launchWork();

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListenableFuture<Result> startWork() {
        launchWork();
        return (ListenableFuture) future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        e.cancel((CancellationException) null);
        future.cancel(true);
    }
}
