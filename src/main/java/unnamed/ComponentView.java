package unnamed;

/**
 * A view that shows the states of its store: its view controller hands each state to [accept]
 * (the state and the previous one or an extra value). Views name the step accept, render or
 * renderState; each falls back on the next, so a view overrides the one it uses. A view that
 * overrides none of them shows nothing.
 */
public interface ComponentView {
    /**
     * Two-argument callback; implementations define the argument types and their order.
     */
    default void accept(Object first, Object second) {
        render(first, second);
    }

    default void render(Object state, Object previous) {
        renderState(state, previous);
    }

    default void renderState(Object state, Object previous) {
    }
}
