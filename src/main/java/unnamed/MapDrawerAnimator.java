package unnamed;

import android.view.View;

/**
 * The first step of a posted view animation ({@link RunnableTask2} kind 0), run right before its
 * animator starts.
 */
public final class MapDrawerAnimator {

    private MapDrawerAnimator() {
    }

    /**
     * Puts the view at the animation's first frame by the given setup, then shows it, so that its
     * first drawn frame is already the animation's start.
     */
    public static void animate0(View view, ViewAnimationSetup setup) {
        setup.setUp(view);
        view.setVisibility(View.VISIBLE);
    }
}
