package unnamed;

/**
 * The options that a Converter gives for its input.
 */
public interface Options {
}
