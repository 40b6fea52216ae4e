/*
 * Turns a pair of int values into a formatted range string.
 */
package unnamed;

public interface RangeFormatter {
    String formatRange(int i, int i2);
}
