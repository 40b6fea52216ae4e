package unnamed;

/**
 * Component exposing an untyped state and a string key.
 */
public interface StatefulComponent {
    void setState2(Object state);

    Object getState();

    String getComponentKey();
}
