/*
 * Wraps one keyframe as a KeyframeSource that is never empty, and remembers the last progress
 * value it was given. setProgressIfChanged uses that value to detect repeated updates, and
 * wrapInterpolator uses it to build progress interpolators. Start, end and in-progress queries are
 * all answered by the stored keyframe.
 */
package unnamed;

import java.util.List;

public final class KeyframeInterpolator implements KeyframeSource {
    /**
     * Starting at -1 means the first setProgressIfChanged call with a value such as 0 returns
     * false and records it.
     */
    public float lastValue = -1.0f;
    public final Object keyframe;

    public KeyframeInterpolator(List list) {
        // Only the first list element is kept; an empty list throws on get(0).
        this.keyframe = (Keyframe) list.get(0);
    }

    public KeyframeInterpolator(TargetSource targetSource, float f) {
        this.keyframe = targetSource;
        this.lastValue = f;
    }

    public final Interpolator wrapInterpolator(Interpolator interpolator) {
        // A HoldInterpolator is returned unchanged; any other interpolator is wrapped together
        // with the current lastValue.
        return interpolator instanceof HoldInterpolator ? interpolator : new ProgressInterpolator(this.lastValue, interpolator);
    }

    @Override // unnamed.KeyframeSource
    public final boolean isEmpty() {
        return false;
    }

    @Override // unnamed.KeyframeSource
    public final Keyframe getKeyframe() {
        return (Keyframe) this.keyframe;
    }

    @Override // unnamed.KeyframeSource
    public final boolean isInProgress(float f) {
        // The argument is ignored; the result is true whenever the keyframe is not static.
        return !((Keyframe) this.keyframe).isStatic();
    }

    @Override // unnamed.KeyframeSource
    public final boolean setProgressIfChanged(float f) {
        // Returns true when the value repeats: calling with 0.5 twice returns false, then true.
        // Otherwise it records f and returns false.
        if (this.lastValue == f) {
            return true;
        }
        this.lastValue = f;
        return false;
    }

    @Override // unnamed.KeyframeSource
    public final float getStartValue() {
        return ((Keyframe) this.keyframe).getStartProgress();
    }

    @Override // unnamed.KeyframeSource
    public final float getEndValue() {
        return ((Keyframe) this.keyframe).getEndProgress();
    }
}
