/*
 * Base Runnable whose run calls execute and silently discards any Throwable it throws.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Throwable unused) {
        }
    }
}
