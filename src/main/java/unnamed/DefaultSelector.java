/*
 * Exposes one shared DefaultSelector instance, created when the class loads.
 */
package unnamed;

public final class DefaultSelector extends ToggleAction {
    public static final DefaultSelector instance = new DefaultSelector();
}
