package unnamed;

/**
 * Makes the response nodes of a tree ({@link ResponseNode}); each node keeps the factory it was made for.
 */
public interface NodeFactory {
}
