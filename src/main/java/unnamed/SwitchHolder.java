package unnamed;

/**
 * Holds the controller that a switch's change is posted to.
 */
public final class SwitchHolder {
    public final ToggleHandler controller;

    public SwitchHolder(ToggleHandler controller) {
        this.controller = controller;
    }
}
