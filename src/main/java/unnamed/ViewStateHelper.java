/*
 * Thin static wrappers over View APIs: the state description getter and setter, and the window
 * insets controller converted to the AndroidX compat type. All three call platform methods added
 * in API 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

public abstract class ViewStateHelper {
    public static WindowInsetsControllerCompat getWindowInsetsController(View view) {
        WindowInsetsController windowInsetsController = view.getWindowInsetsController();
        // A null controller passes straight back to the caller instead of being wrapped.
        if (windowInsetsController != null) {
            return WindowInsetsControllerCompat.toWindowInsetsControllerCompat(windowInsetsController);
        }
        return null;
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }
}
