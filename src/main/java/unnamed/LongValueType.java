package unnamed;

/**
 * The type of a serialized long ({@link SerializedLong}): eight bytes, most significant first.
 */
public final class LongValueType {
}
