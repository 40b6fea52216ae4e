package unnamed;

/**
 * A link of a chain: it can be copied with one more stage after its own (ChainedSource).
 */
public interface ChainLink {
}
