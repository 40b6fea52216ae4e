package unnamed;

/**
 * Joins texts in the given builder.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** {@code first} then {@code second} appended to {@code builder}, as a string. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
