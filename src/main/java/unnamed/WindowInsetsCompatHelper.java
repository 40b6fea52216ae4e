/*
 * Static helpers that forward to platform window inset calls. setSystemBarsAppearance takes the
 * new appearance bits first and a mask second, and only bits in the mask change, so each set and
 * clear pair uses the same mask and differs only in the appearance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsCompatHelper {
    /**
     * Has an empty body and does nothing when called.
     */
    public static void noOp() {
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void showStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.show(8);
    }
}
