package unnamed;

/**
 * Describes a serialized value by its type ({@link LongValueType} for a long).
 */
public final class ValueDescriptor {
    public final Object type;

    public ValueDescriptor(Object type) {
        this.type = type;
    }
}
