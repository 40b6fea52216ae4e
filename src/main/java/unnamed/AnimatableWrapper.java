package unnamed;

import android.graphics.drawable.Animatable;

/**
 * An Animatable that hands start, stop and the running state to the Animatable it wraps.
 */
public class AnimatableWrapper implements Animatable {
    public final Animatable wrapped;

    public AnimatableWrapper(Animatable wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void start() {
        this.wrapped.start();
    }

    @Override
    public void stop() {
        this.wrapped.stop();
    }

    @Override
    public boolean isRunning() {
        return this.wrapped.isRunning();
    }
}
