/*
 * Exposes one shared DefaultAdapter instance, created when the class loads.
 */
package unnamed;

public final class DefaultAdapter extends ActionEvent {
    public static final DefaultAdapter instance = new DefaultAdapter();
}
