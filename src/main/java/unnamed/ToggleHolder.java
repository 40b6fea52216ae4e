package unnamed;

/**
 * Holds the handler that an on/off control's change is posted to.
 */
public final class ToggleHolder {
    public final ToggleHandler toggle;

    public ToggleHolder(ToggleHandler toggle) {
        this.toggle = toggle;
    }
}
