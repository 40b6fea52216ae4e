/*
 * Picks a view operations implementation once, by platform level, and forwards
 * setLeftTopRightBottom to it. It also holds a shared translationAlpha property.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewAnimationCompat {
    public static ViewOpsImpl impl;
    public static final SwitchProperty TRANSLATION_ALPHA;

    static {
        // Q is API level 29; older devices get the base ViewOpsImpl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewOpsImpl29();
        } else {
            impl = new ViewOpsImpl();
        }
        TRANSLATION_ALPHA = new SwitchProperty(6, "translationAlpha", Float.class);
        new SwitchProperty(7, "clipBounds", Rect.class);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
