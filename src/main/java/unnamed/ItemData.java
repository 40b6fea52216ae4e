package unnamed;

/**
 * The data of one item that an ItemDataHolder reads and replaces.
 */
public interface ItemData {
}
