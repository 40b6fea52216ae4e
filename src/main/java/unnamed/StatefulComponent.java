package unnamed;

/**
 * Component exposing a state of type {@code T} (mostly the screen's DI component) and a string key.
 * Generic because most owners name it with their state type, as in {@code StatefulComponent<SearchComponent>}.
 */
public interface StatefulComponent<T> {
    /** Hands the owner its state; an owner implements this or {@link #setState}. */
    default void setState2(T state) {
        setState(state);
    }

    /** Another form of {@link #setState2}, as most owners name it. */
    default void setState(T state) {
        setState2(state);
    }

    T getState();

    String getComponentKey();
}
