package unnamed;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * The insets controller of a window: impl shows the soft keyboard (the IME insets) for the
 * window's view.
 */
public final class InsetsCompat {
    public final Impl impl;

    public InsetsCompat(Window window, View view) {
        this(new WindowInsetsControllerCompat(window, view));
    }

    InsetsCompat(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    /** Shows the keyboard through the platform controller. */
    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void show() {
            this.controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
