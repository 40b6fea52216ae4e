/*
 * Window controller variant whose only override switches the navigation bar between light and
 * default appearance, using window flags and a system UI flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class WindowControllerApi30 extends WindowControllerBase {

    public WindowControllerApi30(Window window, View view) {
        super(window, view);
    }

    @Override
    public final void setLightNavigationBar(boolean z) {
        if (z) {
            Window window = this.window;
            // The light navigation flag takes effect only when the window draws system bar
            // backgrounds and is not translucent, so both window flags are adjusted first.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            return;
        }
        // Turning the light bar off clears only the light flag; the window flags set when enabling
        // stay as they are.
        unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }
}
