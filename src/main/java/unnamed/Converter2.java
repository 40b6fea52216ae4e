package unnamed;

/**
 * Interface for converting one value into another.
 *
 */
public interface Converter2 {
    /**
     * Arguments and results are untyped Objects, so callers must cast the result.
     */
    Object convert(Object value);
}
