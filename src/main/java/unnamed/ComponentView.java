package unnamed;

public interface ComponentView {
    /**
     * Two-argument callback; implementations define the argument types and their order.
     */
    void accept(Object first, Object second);
}
