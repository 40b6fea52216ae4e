/*
 * Chooses an ActivityHelper once, when the object is built, and uses Api31ActivityHelper on API
 * level 31 (Android 12) and later.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class PlatformHelper
{
    public final ActivityHelper platform;

    public PlatformHelper(Activity activity)
    {
        this.platform = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new Api31ActivityHelper(activity) : new ActivityHelper(activity));
    }
}
