/*
 * Computes a LottieResult from a Callable, either inline on the calling thread or on a shared
 * cached thread pool, and lets that result be stored only once. Failure callbacks added through
 * addListener are called at once if the stored result already holds an exception, and are kept in
 * insertion-ordered sets. notifySuccess hands a value to a snapshot of the success listeners.
 * Storing the result posts a runnable to a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncResultTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile LottieResult result = null;

    /**
     * With isSync true, any Throwable from the callable, unchecked ones included, is wrapped in a
     * LottieResult instead of escaping the constructor.
     */
    public AsyncResultTask(Callable callable, boolean isSync) {
        if (isSync) {
            try {
                this.setResult((LottieResult) callable.call());
            } catch (Throwable th) {
                this.setResult(new LottieResult(th));
            }
        } else {
            EXECUTOR.execute(new TaskRunnable(this, callable, 1));
        }
    }

    public final synchronized void addListener(ResultCallback3 callback) {
        LottieResult taskResult = result;
        if (taskResult != null) {
            Throwable th = taskResult.getException();
            if (th != null) {
                callback.onResult(th);
            }
        }
        this.failureListeners.add(callback);
    }

    public final synchronized void notifySuccess(Object result) {
        // Looping over a copy lets a callback change the listener set without a
        // ConcurrentModificationException.
        for (Object listener : new ArrayList(this.successListeners)) {
            ((ResultCallback3) listener).onResult(result);
        }
    }

    public final synchronized void removeListener(ListenerHandle handle) {
        failureListeners.remove(handle);
    }

    public final void setResult(LottieResult result) {
        // A second call throws IllegalStateException, so the first stored result is the one that
        // stays.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        mainHandler.post(new FileWatcherRunnable(this, 11));
    }
}
