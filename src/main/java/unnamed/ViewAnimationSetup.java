package unnamed;

import android.view.View;

/**
 * Sets a view up for an animation that is about to start: puts it at the animation's first frame
 * (its start values), so that no frame is drawn at its resting look.
 */
public interface ViewAnimationSetup {
    void setUp(View view);
}
