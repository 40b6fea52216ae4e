package unnamed;

import android.os.Build;
import android.view.WindowInsets;

/**
 * Static helper only; the class is abstract so it is not instantiated.
 */
public abstract class InsetsBuilderFactory {

    /** The platform insets builder exists from API 29: below it this throws. */
    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            throw new IllegalStateException("WindowInsets.Builder needs API 29, this is " + Build.VERSION.SDK_INT);
        }
    }

    /** A builder of empty insets. */
    public static WindowInsets.Builder create() {
        return new WindowInsets.Builder();
    }
}
