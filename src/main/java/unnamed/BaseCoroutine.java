package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * A coroutine that returns nothing: kotlinx.coroutines' AbstractCoroutine, started as a child of the
 * job in its parent context, under the name the carried coroutine copies extend it by. An uncaught
 * failure of the coroutine goes to {@link #handleException}, which leaves it unhandled unless a
 * subclass takes it.
 */
public abstract class BaseCoroutine extends AbstractCoroutine<Unit> {

    /** The coroutine's own context: the parent context with this coroutine as its job. */
    protected final CoroutineContext context;

    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    public boolean handleException(Throwable e) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleException(exception);
    }
}
