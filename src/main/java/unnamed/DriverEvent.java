/*
 * Abstract Action2 implementation with no members of its own.
 */
package unnamed;

public abstract class DriverEvent implements Action2 {
}
