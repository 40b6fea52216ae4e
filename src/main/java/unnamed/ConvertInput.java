package unnamed;

/**
 * The input that a Converter maps to its Options.
 */
public interface ConvertInput {
}
