package unnamed;

/**
 * Identifies the window that a view belongs to; two views compare equal when their windows do
 * (WindowIdWrapper).
 */
public interface WindowIdentity {
}
