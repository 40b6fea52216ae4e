/*
 * Single-method check that reports whether something is currently enabled.
 */
package unnamed;

public interface ReadyCheck {
    boolean isEnabled();
}
