package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Static helper only; the class is abstract so it is not instantiated.
 */
public abstract class InsetsUtil {

    /** The insets controller of the window the view is attached to, or null when it is attached to none. */
    public static InsetsCompat getController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new InsetsCompat(controller);
    }
}
