/*
 * Static pass-throughs to ViewGroup that read and set the transition-group flag and read the
 * nested-scroll axes, each forwarding the call with no added logic.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupCompat {

    public static boolean isTransitionGroup(ViewGroup group) {
        return group.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup group, boolean value) {
        group.setTransitionGroup(value);
    }

    public static int getNestedScrollAxes(ViewGroup group) {
        return group.getNestedScrollAxes();
    }
}
