/*
 * Collects errors in one atomic slot and merges each new throwable with the one already held.
 * terminate swaps in the shared TERMINATED marker and returns what had been gathered.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference {
    private static final long serialVersionUID = 3949248817947090603L;

    public AtomicThrowable() {
    }

    /**
     * Returns false once terminated. Otherwise the slot becomes th when it is empty, or a
     * CompositeException of the old and new errors. The CAS is retried while the slot still holds
     * the value read, and the slot is read again when it has changed.
     */
    public final boolean addThrowable(Throwable th) {
        Throwable disposableSentinel = ExceptionHelper.TERMINATED;
        boolean z;
        do {
            Throwable th2 = (Throwable) get();
            disposableSentinel = ExceptionHelper.TERMINATED;
            z = false;
            if (th2 == disposableSentinel) {
                return false;
            }
            Throwable combined = th2 == null ? th : new CompositeException(th2, th);
            do {
                if (compareAndSet(th2, combined)) {
                    z = true;
                    break;
                }
            } while (get() == th2);
        } while (!z);
        return true;
    }

    public final Throwable terminate() {
        Throwable disposableSentinel = ExceptionHelper.TERMINATED;
        Throwable th = (Throwable) get();
        Throwable disposableSentinel2 = ExceptionHelper.TERMINATED;
        // A second call to terminate returns TERMINATED itself instead of the gathered error.
        return th != disposableSentinel2 ? (Throwable) getAndSet(disposableSentinel2) : th;
    }
}
