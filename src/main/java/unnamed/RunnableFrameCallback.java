/*
 * Adapts a Runnable to Choreographer.FrameCallback. It runs the Runnable on each frame callback
 * and ignores the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable callback;

    @Override // android.view.Choreographer.FrameCallback
    public void doFrame(long frameTimeNanos) {
        this.callback.run();
    }

    public RunnableFrameCallback(Runnable runnable) {
        this.callback = runnable;
    }
}
