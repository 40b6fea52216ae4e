/*
 * Single-method supplier interface whose get returns an Object.
 */
package unnamed;

public interface ValueGetter {
    Object get();
}
