/*
 * Shared single instance of an ActionMarker implementation with no state or methods of its own.
 */
package unnamed;

public final class SingletonProvider implements ActionMarker {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
}
