/*
 * Implements MarkerInterface2 and adds no members of its own.
 */
package unnamed;

public final class Placeholder implements MarkerInterface2 {
}
