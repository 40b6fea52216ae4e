/*
 * Maps linear time to progress through an AnimationDrawable so each frame's share of the output
 * matches its share of the total duration. The constructor copies the frame durations, in reverse
 * order when asked, and sums them. getInterpolation then walks those durations to find the current
 * frame.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Maps animation time to the progress through the frames of an {@link AnimationDrawable},
 * taking each frame's duration into account.
 */
public final class FrameAnimationInterpolator implements TimeInterpolator {
    public int[] frameDurations;
    public int totalDuration;
    public int frameCount;

    public FrameAnimationInterpolator(AnimationDrawable animation, boolean reverse) {
        frameCount = animation.getNumberOfFrames();
        if (frameDurations == null || frameDurations.length < frameCount) {
            frameDurations = new int[frameCount];
        }
        int total = 0;
        int[] frameDurations = this.frameDurations;
        for (int i = 0; i < frameCount; i++) {
            total += frameDurations[i] = animation.getDuration(
                    reverse ? frameCount - i - 1 : i // appropriately handle reverse animations
            );
        }
        totalDuration = total;
    }

    @Override
    public final float getInterpolation(float time) {
        // With frames of 100 and 300 ms (total 400), time 0.5 gives 200. After frame 0, 100
        // remains, which is less than 300, so i is 1 and the result is 1/2 + 100/400 = 0.75. Time
        // 1.0 runs past every frame and returns exactly 1.
        int overallDuration = (int) (time * totalDuration + .5f);
        int frameCount = this.frameCount;
        int[] frameDurations = this.frameDurations;
        int i = 0;
        for (; i < frameCount; i++) {
            int frameDuration = frameDurations[i];
            if (overallDuration < frameDuration) {
               break;
            }
            overallDuration -= frameDuration;
        }
        return (float) i / frameCount + (i < frameCount ? (float) overallDuration / totalDuration : 0);
    }
}
