/*
 * Static pass-throughs to View's window-insets methods: request a new insets pass, let the view
 * apply insets itself, or dispatch insets through its hierarchy, returning the resulting insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsCompat {

    public static void requestApplyInsets(View v) {
        v.requestApplyInsets();
    }


    public static WindowInsets onApplyInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(insets);
    }


    public static WindowInsets dispatchApplyInsets(View v, WindowInsets insets) {
        return v.dispatchApplyWindowInsets(insets);
    }
}
