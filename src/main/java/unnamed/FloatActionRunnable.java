/*
 * Defers one float write to a FloatTarget until run: kind 0 sets the start value, kind 1 the end
 * value, and any other kind the plain value.
 */
package unnamed;

public final class FloatActionRunnable implements DeferredAction {
    public final FloatTarget target;
    public final float value;
    public final int kind;

    public FloatActionRunnable(FloatTarget target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override public final void run() {
        switch (kind) {
            case 0: { target.setStartValue(value); break; }
            case 1: { target.setEndValue(value); break; }
            default: { target.setValue(value); break; }
        }
    }
}
