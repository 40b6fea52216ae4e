package unnamed;

/**
 * Component exposing a state of type {@code T} (mostly the screen's DI component) and a string key.
 * Generic because most owners name it with their state type, as in {@code StatefulComponent<SearchComponent>}.
 *
 * Owners name the two steps differently: the component is made by {@link #getState} or one of its
 * other names ({@link #provideComponent()}, {@link #boundComponent}, {@link #provideComponentState},
 * and on a screen {@link BaseFragment#createComponent} and {@link BaseFragment#getComponentState}),
 * and handed back by {@link #setState} or one of its other names ({@link #setState2},
 * {@link #inject}, {@link #injectComponent}, {@link #provideComponent(Object)},
 * {@link #setComponentState}). An owner implements one name of each step; every other name leads
 * to it.
 */
public interface StatefulComponent<T> {
    /** Hands the owner its state; an owner implements this or {@link #setState}. */
    default void setState2(T state) {
        setState(state);
    }

    /** Another form of {@link #setState2}, as most owners name it. */
    default void setState(T state) {
        inject(state);
    }

    /** Another form of {@link #setState}: the owner injects itself from the component. */
    default void inject(T component) {
        injectComponent(component);
    }

    /** Another form of {@link #setState}. */
    default void injectComponent(T component) {
        provideComponent(component);
    }

    /** Another form of {@link #setState}. */
    default void provideComponent(T component) {
        setComponentState(component);
    }

    /** Another form of {@link #setState}. */
    default void setComponentState(T component) {
        setState2(component);
    }

    /** Makes the owner's state (its component); an owner implements this or one of its other forms. */
    default T getState() {
        return provideComponent();
    }

    /** Another form of {@link #getState}. */
    default T provideComponent() {
        return boundComponent();
    }

    /** Another form of {@link #getState}. */
    default T boundComponent() {
        return provideComponentState();
    }

    /** Another form of {@link #getState}. */
    default T provideComponentState() {
        if (this instanceof BaseFragment) return (T) ((BaseFragment<?>) this).createComponent();
        return getState();
    }

    String getComponentKey();
}
