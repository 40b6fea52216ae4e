/*
 * Passes an upstream's terminal event on to a downstream ScheduledObserver by running it on the
 * given scheduler. The AtomicReference value holds the upstream Disposable and, after a terminal
 * event, the scheduled task's Disposable, both managed through the Disposables helpers.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledErrorObserver extends AtomicReference implements ScheduledObserver, Disposable, Runnable {

    private static final long serialVersionUID = 8571289934935992137L;
    public Throwable error;
    public final ScheduledObserver downstream;
    public final io.reactivex.Scheduler scheduler;

    public ScheduledErrorObserver(ScheduledObserver downstream, io.reactivex.Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The downstream receives this object rather than the upstream Disposable, and only when
        // setOnce returns true.
        if (Disposables.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // The error is stored before scheduling, so run can tell an error from a completion.
        this.error = error;
        Disposables.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void run() {
        Throwable error = this.error;
        ScheduledObserver so = this.downstream;
        if (error != null) {
            // A null error means completion; the field is cleared once the error is delivered.
            this.error = null;
            so.onError(error);
        } else {
            so.onComplete();
        }
    }

    @Override
    public final void dispose() {
        Disposables.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return Disposables.isDisposed((Disposable) this.get());
    }

    @Override
    public final void onComplete() {
        Disposables.replace(this, this.scheduler.scheduleDirect(this));
    }
}
