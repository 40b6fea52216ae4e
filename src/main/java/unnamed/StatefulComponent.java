package unnamed;

/**
 * Component exposing an untyped state and a string key.
 */
public interface StatefulComponent {
    /** Hands the owner its state; an owner implements this or {@link #setState}. */
    default void setState2(Object state) {
        setState(state);
    }

    /** Another form of {@link #setState2}, as most owners name it. */
    default void setState(Object state) {
        setState2(state);
    }

    Object getState();

    String getComponentKey();
}
