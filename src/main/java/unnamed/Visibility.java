package unnamed;

/**
 * Declaration order fixes ordinal values, so reordering changes any ordinal-based use.
 */
public enum Visibility {
    Visible,
    Invisible,
    Gone,
}
