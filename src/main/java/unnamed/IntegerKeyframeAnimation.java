/*
 * Yields int values for keyframe playback: getValue forwards to getIntValue, which rejects a
 * keyframe missing either end value, then uses the builder's result when a builder and an end
 * frame are both present and that result is non-null, and otherwise falls back to
 * ScreenKeys.interpolate with progress clamped.
 */
package unnamed;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {

    public final int getIntValue(Keyframe keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ProtoBuilder builder = this.builder;
        Object startValue = keyframe.startValue;

        if (builder != null) {
            Float floatValue = keyframe.endFrame;
            if (floatValue != null) {
                // The builder receives the unclamped progress together with
                // getInterpolatedProgress() and currentProgress.
                Integer result = (Integer) builder.getValue(keyframe.startFrame, floatValue, (Integer) startValue, (Integer) keyframe.endValue, progress, getInterpolatedProgress(), this.currentProgress);
                if (result != null) {
                    return result.intValue();
                }
            }
        }
        // Fall back to plain interpolation between the two values, with progress clamped to [0, 1].
        return ScreenKeys.interpolate(MathHelper.clamp(progress, 0.0F, 1.0F), (Integer) startValue, (Integer) keyframe.endValue);
    }

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        return getIntValue(keyframe, progress);
    }
}
