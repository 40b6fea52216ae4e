package unnamed;

/**
 * Pairs a label's info with its item value.
 */
public final class LabeledValue {
    public final LabelInfo info;
    public final ItemValue value;

    public LabeledValue(LabelInfo info, ItemValue value) {
        this.info = info;
        this.value = value;
    }

    /**
     * The string form is the info title only, and the value is left out.
     */
    @Override
    public final String toString() {
        return this.info.title;
    }
}
