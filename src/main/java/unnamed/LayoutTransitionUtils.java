package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Static layout helpers. The constructor ignores its argument and keeps no state.
 */
public final class LayoutTransitionUtils {
    /**
     * The shared instance is built with MATCH_PARENT for width and height. Its
     * margins are zeroed once, in the static initializer. Changing it affects every user of this
     * field.
     */
    public static final ViewGroup.MarginLayoutParams zeroMargins = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public LayoutTransitionUtils(LinearLayoutManager linearLayout) {
    }

    static {
        zeroMargins.setMargins(0, 0, 0, 0);
    }

    // True if the view or any of its descendants has a layout transition in progress.
    public static boolean isLayoutChanging(View v) {
        // A view that is not a ViewGroup has no layout transition and no children, so it returns
        // false.
        if (!(v instanceof ViewGroup)) {
            return false;
        }
        ViewGroup vg = (ViewGroup) v;
        LayoutTransition layoutTransition = vg.getLayoutTransition();
        if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
        }
        // The recursion depth equals the depth of the view tree. It stops at the first changing
        // descendant.
        int count = vg.getChildCount();
        for (int index = 0; index < count; index++) {
            if (isLayoutChanging(vg.getChildAt(index))) {
                return true;
            }
        }
        return false;
    }
}
