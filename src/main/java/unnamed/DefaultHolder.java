/*
 * Holds one shared DefaultHolder, a UiAction subclass with no members of its own.
 */
package unnamed;

public final class DefaultHolder extends UiAction {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
