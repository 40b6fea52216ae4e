/*
 * Three modes whose ordinals run 0 to 2 in declared order.
 */
package unnamed;

public enum ToggleMode {
    AUTOMATIC,
    ENABLED,
    DISABLED;

    ToggleMode() {
    }
}
