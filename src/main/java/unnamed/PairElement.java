package unnamed;

/**
 * An element that a BasePair holds, one of its two sides.
 */
public interface PairElement {
}
