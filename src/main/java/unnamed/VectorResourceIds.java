/*
 * Holds a single mutable static int id named abc_vector_test.
 */
package unnamed;

public abstract class VectorResourceIds {
    public static int abc_vector_test = 2131165996;
}
