/*
 * Relays the two PauseResumeListener callbacks, onPause and onResume, to start and stop on one
 * held Animatable; the stored variant decides how that object is called.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableDelegate extends PauseResumeListener {
    // 0: plain Animatable, otherwise an AnimatableWrapper
    public final int variant;
    public final Animatable animatable;

    public AnimatableDelegate(Animatable animatable, int i) {
        super(0);
        this.variant = i;
        this.animatable = animatable;
    }

    @Override
    public final void onPause() {
        switch (this.variant) {
            case 0:
                this.animatable.start();
                return;
            // Any variant other than 0 casts to AnimatableWrapper first, so the held object must
            // be one, or a ClassCastException is thrown.
            default:
                ((AnimatableWrapper) this.animatable).start();
                return;
        }
    }

    @Override
    public final void onResume() {
        switch (this.variant) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((AnimatableWrapper) this.animatable).stop();
                return;
        }
    }
}
