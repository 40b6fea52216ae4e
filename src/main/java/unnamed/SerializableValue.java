package unnamed;

/**
 * A value that writes itself as bytes (a type marker, then its own encoding) and gives back the value it holds.
 */
public interface SerializableValue {
    byte[] serialize();

    Object getValue();
}
