/*
 * Builds an android.graphics.Insets from four edge values by delegating to Insets.of.
 */
package unnamed;

import android.graphics.Insets;

public abstract class InsetsUtils {
    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
