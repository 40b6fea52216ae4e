package unnamed;

/**
 * A decoded barcode: zxing's result (text, format, raw bytes) with the preview frame it was read
 * from.
 */
public final class LabeledValue {
    public final com.google.zxing.Result info;
    public final ItemValue value;

    public LabeledValue(com.google.zxing.Result info, ItemValue value) {
        this.info = info;
        this.value = value;
    }

    /**
     * The string form is the info title only, and the value is left out.
     */
    @Override
    public final String toString() {
        return this.info.getText();
    }
}
