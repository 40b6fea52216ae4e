package unnamed;

/**
 * Enum constants kept as ints: a constant's int is its ordinal plus one (0 stands for none), as
 * CustomAttribute keeps its attribute type.
 */
public final class OrdinalUtil {

    private OrdinalUtil() {
    }

    /** The ordinal of the constant that [value] stands for. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
