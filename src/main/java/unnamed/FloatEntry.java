package unnamed;

/**
 * An entry ordered by its float value (FloatFieldComparator).
 */
public class FloatEntry {
    public float value;
}
