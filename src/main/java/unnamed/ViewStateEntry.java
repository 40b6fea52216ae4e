package unnamed;

/**
 * The state that a {@link ViewStateCache} keeps under one key: made empty the first time the key is
 * asked for, then kept for it.
 */
public final class ViewStateEntry {
}
