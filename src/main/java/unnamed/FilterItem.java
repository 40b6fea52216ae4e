package unnamed;

/**
 * One item that an ItemFilter is applied to.
 */
public interface FilterItem {
}
