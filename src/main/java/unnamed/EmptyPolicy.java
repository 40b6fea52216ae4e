/*
 * Shared single instance of an AdapterItemAction subclass with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyPolicy extends AdapterItemAction {
    public static final EmptyPolicy INSTANCE = new EmptyPolicy();
}
