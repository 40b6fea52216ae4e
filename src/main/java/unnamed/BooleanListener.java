/*
 * Callback that receives a single on/off state each time something is toggled.
 */
package unnamed;

public interface BooleanListener {
    void onToggle(boolean isToggled);
}
