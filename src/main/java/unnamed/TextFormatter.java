/*
 * Single-method contract turning any value into its display text.
 */
package unnamed;

public interface TextFormatter {
    String format(Object value);
}
