package unnamed;

/**
 * The kind of a tree node ({@link NodeModel}, {@link ResponseNode}).
 */
public interface NodeKind {
}
