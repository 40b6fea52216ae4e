package unnamed;

/**
 * An element of a chain of sources (ChainedSource).
 */
public interface ChainElement {
}
