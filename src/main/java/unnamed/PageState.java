package unnamed;

/**
 * The component that ConfigHolder's instance holds once its callback has set it.
 */
public interface PageState {
}
