/*
 * Mutable record of one transition's animation ids, views, handlers and lifecycle flags for a
 * container. Only containerId is fixed at construction, and every other field starts at its Java
 * default of 0, null or false.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.view.menu.MenuBuilder;
import android.view.View;

public final class TransitionState {

    public int enterAnim;

    public int popEnterAnim;

    public int exitAnim;

    public final int containerId;

    public MenuBuilder viewBinder;

    public View primaryView;

    public View secondaryView;

    public TransitionHandler transitionHandler;

    public AnimatorHandler animatorHandler;

    public Listener2 listener;

    public boolean isPrepared;

    public boolean isStarted;

    public boolean isActive;

    public boolean isTransitioning;

    public boolean isDetached;

    public Bundle savedState;

    public TransitionState(int containerId) {
        this.containerId = containerId;
        isTransitioning = false;
    }
}
