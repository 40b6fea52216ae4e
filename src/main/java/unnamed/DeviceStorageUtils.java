/*
 * Reports whether a Context uses device-protected storage.
 */
package unnamed;

import android.content.Context;

public abstract class DeviceStorageUtils {
    public static boolean isDeviceProtected(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
