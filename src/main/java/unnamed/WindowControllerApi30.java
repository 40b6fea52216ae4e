package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowControllerApi30 extends WindowControllerBase {

    public WindowControllerApi30(Window window, View view) {
        super(window, view);
    }

    @Override
    public final void setLightNavigationBar(boolean z) {
        // Window flags change only when turning the light style on; turning it off clears only the
        // UI flag.
        if (z) {
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
            return;
        }
        unsetSystemUiFlag(16);
    }
}
