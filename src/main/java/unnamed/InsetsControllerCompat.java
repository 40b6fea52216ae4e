/*
 * Sets light or dark system bars and shows the status bars through a WindowInsetsController. When
 * a Window is known, the light-bar choices are also mirrored into the decor view's system-UI
 * visibility flags. The Window constructor takes the controller from the window and then records
 * the window. The controller-only constructor leaves mWindow null, which skips the flag updates
 * and the input-method step.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class InsetsControllerCompat extends InsetsControllerImpl {
    public Window mWindow;
    public final WindowInsetsController finalWic;

    public InsetsControllerCompat(Window window) {
        // Window.getInsetsController is an API 30 method, so this constructor needs API 30 or
        // later.
        this(window.getInsetsController());
        this.mWindow = window;
    }

    @Override
    public final void setLightNavigationBars(boolean z) {
        WindowInsetsController windowInsetsController = this.finalWic;
        Window window = this.mWindow;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                // OR-ing sets only the light-navigation bit and keeps every other flag. The clear
                // branch below ANDs with the complement to drop just that bit.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            WindowInsetsCompatHelper.setLightNavigationBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        WindowInsetsCompatHelper.clearLightNavigationBars(windowInsetsController);
    }

    @Override
    public final void setLightStatusBars(boolean z) {
        WindowInsetsController windowInsetsController = this.finalWic;
        Window window = this.mWindow;
        if (z) {
            if (window != null) {
                View decorView = window.getDecorView();
                // The same set-or-clear bit handling as for the navigation bar, applied to the
                // light-status-bar flag.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            WindowInsetsCompatHelper.setLightStatusBars(windowInsetsController);
            return;
        }
        if (window != null) {
            View decorView2 = window.getDecorView();
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        WindowInsetsCompatHelper.clearLightStatusBars(windowInsetsController);
    }

    @Override
    public final void showStatusBars() {
        // Below API 33 (TIRAMISU), and with a window present, the InputMethodManager is fetched
        // and isActive() is queried. Its result is discarded.
        if (this.mWindow != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.mWindow.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.isActive();
        }
        WindowInsetsCompatHelper.showStatusBars(this.finalWic);
    }

    public InsetsControllerCompat(WindowInsetsController insetsController) {
        super();
        this.finalWic = insetsController;
    }
}
