/*
 * The constructor captures the owner, start and end values, the pivot and the start time. Each run
 * measures progress against the owner's duration and interpolator. It converts the interpolated
 * value into a factor relative to the owner's current scale and passes that factor and the pivot
 * to the owner's listener.
 */
package unnamed;

/* Animates the scale towards the end value and reposts itself until the interpolation completes. */
public final class InterpolatorFrameRunner implements Runnable {
    public final float mEndValue;
    public final InterpolatorOwner mOwner;
    public final float mPivotX;
    public final float mPivotY;
    /**
     * Wall-clock time at construction, so elapsed time is counted from when the runner was
     * created, not from its first frame.
     */
    public final long mStartTime;
    public final float mStartValue;

    public InterpolatorFrameRunner(InterpolatorOwner outer, float startValue, float endValue, float pivotX, float pivotY) {
        this.mOwner = outer;
        this.mPivotX = pivotX;
        this.mPivotY = pivotY;
        this.mStartTime = System.currentTimeMillis();
        this.mStartValue = startValue;
        this.mEndValue = endValue;
    }

    @Override // java.lang.Runnable
    public void run() {
        InterpolatorOwner outer = this.mOwner;
        float currentTime = System.currentTimeMillis() - this.mStartTime;
        float progress = currentTime * 1.0f;
        // Progress is clamped at 1, so late frames get the end value. Example: duration 300 with
        // 150 ms elapsed gives 0.5, and 450 ms elapsed gives 1.
        float completed = Math.min(1.0f, progress / outer.duration);
        float interpolatedProgress = outer.interpolator.getInterpolation(completed);
        float value = StoreHelpers.lerpWithOffset(this.mEndValue, this.mStartValue, interpolatedProgress, this.mStartValue);
        // The listener receives a ratio to the present scale, not an absolute scale. Example: a
        // target value of 2 while the scale is already 1.6 gives 1.25.
        float scale = value / outer.getScale();
        outer.listener.update(scale, this.mPivotX, this.mPivotY);
        // The runner is posted again on the view's animation timing only while interpolated
        // progress is below 1.
        if (interpolatedProgress < 1.0f) {
            outer.view.postOnAnimation(this);
        }
    }
}
