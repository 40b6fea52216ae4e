/*
 * Wraps a Runnable so it runs at most once and can be cancelled, keeping its lifecycle in the
 * inherited AtomicInteger: waiting, running, done, disposing mid-run, or disposed. run and dispose
 * race through compareAndSet. Whichever of them ends the task removes it from the optional parent
 * container. The runner field holds the executing thread only while the wrapped task runs.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runnable that can be disposed; disposing it while it runs interrupts the running thread.
 */
public final class DisposableRunnable extends AtomicInteger implements Runnable, Disposable {
    private static final long serialVersionUID = -3603436687413320876L;

    public final Runnable runnable;

    public final io.reactivex.internal.disposables.DisposableContainer parent;

    public volatile Thread runner;

    static final int STATE_WAITING = 0;
    static final int STATE_RUN = 1;
    static final int STATE_DONE = 2;
    static final int STATE_DISPOSED = 3;
    static final int STATE_PARENT_DISPOSED = 4;

    public DisposableRunnable(Runnable runnable, io.reactivex.internal.disposables.DisposableContainer parent) {
        super();
        this.runnable = runnable;
        this.parent = parent;
    }

    @Override
    public void dispose() {
        for (;;) {
            int state = get();
            // Done, disposed, or being disposed by another call: there is nothing left to cancel.
            if (state >= STATE_DONE) {
                break;
            }
            if (state == STATE_WAITING) {
                // Not started yet, so mark it disposed and a later run() returns at its first
                // state check. If the CAS fails, run() may have just started, so the loop re-reads
                // the state.
                if (compareAndSet(STATE_WAITING, STATE_PARENT_DISPOSED)) {
                    if (parent != null) {
                        parent.remove(this);
                    }
                    break;
                }
                continue;
            }

            // Running: the intermediate DISPOSED state makes run()'s finally block wait until the
            // interrupt has been sent and the final state is set.
            if (compareAndSet(STATE_RUN, STATE_DISPOSED)) {
                Thread runner = this.runner;
                if (runner != null) {
                    runner.interrupt();
                    this.runner = null;
                }
                set(STATE_PARENT_DISPOSED);
                if (parent != null) {
                    parent.remove(this);
                }
                break;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Also reports true after a normal completion, because DONE counts as disposed.
        return get() >= STATE_DONE;
    }

    @Override
    public void run() {
        if (get() != STATE_WAITING) {
            return;
        }
        // The thread is published before the CAS, so a concurrent dispose() that sees RUN finds a
        // thread to interrupt.
        runner = Thread.currentThread();
        if (!compareAndSet(STATE_WAITING, STATE_RUN)) {
            runner = null;
            return;
        }
        try {
            runnable.run();
        } finally {
            runner = null;
            // The CAS fails only when dispose() has moved the state on. The loop spins while it is
            // still interrupting, then the interrupt flag is cleared so it does not leak into
            // later work on this thread.
            if (!compareAndSet(STATE_RUN, STATE_DONE)) {
                while (get() == STATE_DISPOSED) {
                    Thread.yield();
                }
                Thread.interrupted();
            } else {
                if (parent != null) {
                    parent.remove(this);
                }
            }
        }
    }
}
