/*
 * Returns the activity's OnBackInvokedDispatcher; that platform method exists only from API level
 * 33, so call this only there.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherUtils {
    public static OnBackInvokedDispatcher getBackDispatcher(final Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
