package unnamed;

/**
 * A piece of work handed over to be run later (posted to a view or a handler), such as
 * {@link FloatActionRunnable}'s value update.
 */
public interface DeferredAction extends Runnable {
    @Override
    void run();
}
