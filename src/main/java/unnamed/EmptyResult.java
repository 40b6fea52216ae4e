/*
 * Wraps one value; toString prints it as Empty[value], or Empty[null] when null.
 */
package unnamed;

public final class EmptyResult {
    public final Object value;

    public EmptyResult(Object key) {
        this.value = key;
    }

    public final String toString() {
        return "Empty[" + this.value + "]";
    }
}
