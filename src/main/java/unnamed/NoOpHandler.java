/*
 * Exposes one shared NoOpHandler instance implementing OperationHandler.
 */
package unnamed;

public final class NoOpHandler implements OperationHandler {

    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
