/*
 * Adapts a Callable to the AbstractFutureTask base: execute runs the callable each time it is
 * called, stores its value in result for getResult, and reports success.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends AbstractFutureTask implements RunnableFuture {
    private static final long serialVersionUID = 2838392045355241008L;
    public final Callable callable;
    public Object result;

    /**
     * A null callable is rejected here, so execute never has to check it.
     */
    public CallableFutureTask(final Callable callable) {
        if (callable == null) {
            throw new NullPointerException();
        } else {
            this.callable = callable;
        }
    }

    @Override
    public final boolean execute() {
        try {
            this.result = this.callable.call();
            return true;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object getResult() {
        return this.result;
    }

    @Override
    public final String toString() {
        return super.toString() + "[Wrapped task = " + this.callable + "]";
    }
}
