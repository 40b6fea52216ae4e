/*
 * Callback contract told which Activity a fragment attached to.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallbackHost {
    void fragmentAttached(Activity activity);
}
