/*
 * Wraps Android's WindowInsets.Builder calls as static helpers. A caller copies existing insets
 * into a builder with newBuilder, then replaces gesture or system-window insets through the
 * setters.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilders {
    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets value) {
        builder.setMandatorySystemGestureInsets(value);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets value) {
        builder.setSystemGestureInsets(value);
    }

    /**
     * Sets the system window insets, through setSystemWindowInsets.
     */
    public static void setCombinedInsets(WindowInsets.Builder builder, Insets value) {
        builder.setSystemWindowInsets(value);
    }

    /**
     * The new builder starts from the given insets' values, so each setter changes only the kind
     * of inset it names.
     */
    public static WindowInsets.Builder newBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
