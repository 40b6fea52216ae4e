/*
 * Reads and writes a view's alpha through the transition-alpha methods, and falls back to the
 * plain alpha methods once those methods turn out to be missing at run time.
 */
package unnamed;

import android.view.View;

public abstract class AlphaCompat extends PermissionLogger {
    /**
     * Shared by all instances. Once it is cleared it never becomes true again, so later calls go
     * straight to getAlpha or setAlpha without trying again.
     */
    public static boolean sTransitionAlphaAvailable = true;

    public AlphaCompat() {
        super(27);
    }

    public float getAlphaCompat(View view) {
        if (sTransitionAlphaAvailable) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // Records the failure so the try is skipped next time, then falls through to the
                // plain alpha.
                sTransitionAlphaAvailable = false;
            }
        }

        return view.getAlpha();
    }

    public void setAlphaCompat(View view, float alpha) {
        if (sTransitionAlphaAvailable) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                sTransitionAlphaAvailable = false;
            }
        }

        view.setAlpha(alpha);
    }
}
