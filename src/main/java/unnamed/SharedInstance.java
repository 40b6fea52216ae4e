/*
 * Exposes one shared, stateless ActionMarker instance through INSTANCE.
 */
package unnamed;

// Stateless singleton marker.
public final class SharedInstance implements ActionMarker {

    public static final SharedInstance INSTANCE = new SharedInstance();
}
