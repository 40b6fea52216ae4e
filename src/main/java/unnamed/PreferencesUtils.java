package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's private preferences file of the given name (one per city for the city configs).
 */
public final class PreferencesUtils {

    private PreferencesUtils() {
    }

    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
