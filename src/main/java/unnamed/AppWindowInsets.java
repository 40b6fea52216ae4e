package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * The app's own window insets wrapper: the platform insets, and per single-bit inset type (1 status
 * bars, 2 navigation bars, 4 caption bar, 8 IME, 16 system gestures, 32 mandatory system gestures,
 * 64 tappable element, 128 display cutout, 256 system overlays) the values that a builder set
 * through impl, which win over the platform's.
 */
public final class AppWindowInsets {
    public final Impl impl;

    /** Insets of no window: every type is empty until a builder sets it. */
    public AppWindowInsets() {
        this((WindowInsets) null);
    }

    private AppWindowInsets(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    /**
     * Wraps the platform insets; view is the view they were dispatched to, or null (the platform
     * insets of API 29 and later already hold what the root view would add).
     */
    public static AppWindowInsets wrap(View view, WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException("insets == null");
        }
        return new AppWindowInsets(insets);
    }

    /** The platform insets, or null when there are none. */
    public WindowInsets unwrap() {
        return this.impl.insets;
    }

    /** The insets of the given types together: on each side the largest of theirs. */
    public InsetsValue getInsets(int typeMask) {
        InsetsValue result = InsetsValue.EMPTY;
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = InsetsValue.union(result, this.impl.getInsetsForType(type));
            }
        }
        return result;
    }

    /** The platform insets and the values set per type slot. */
    public static final class Impl {
        final WindowInsets insets;
        InsetsValue[] slots;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** Keeps the values a builder set, one per type slot (null where unset). */
        public void applySlots(InsetsValue[] slots) {
            this.slots = slots;
        }

        InsetsValue getInsetsForType(int type) {
            if (this.slots != null) {
                InsetsValue set = this.slots[ComponentRegistry3.indexOf(type)];
                if (set != null) {
                    return set;
                }
            }
            if (this.insets == null) {
                return InsetsValue.EMPTY;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                int platformType = platformType(type);
                return platformType == 0 ? InsetsValue.EMPTY : InsetsValue.fromInsets(this.insets.getInsets(platformType));
            }
            switch (type) {
                case 1:
                    return InsetsValue.of(0, this.insets.getSystemWindowInsetTop(), 0, 0);
                case 2:
                    return InsetsValue.of(this.insets.getSystemWindowInsetLeft(), 0,
                            this.insets.getSystemWindowInsetRight(), this.insets.getSystemWindowInsetBottom());
                case 16:
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? InsetsValue.fromInsets(this.insets.getSystemGestureInsets()) : InsetsValue.EMPTY;
                case 32:
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? InsetsValue.fromInsets(this.insets.getMandatorySystemGestureInsets()) : InsetsValue.EMPTY;
                case 64:
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            ? InsetsValue.fromInsets(this.insets.getTappableElementInsets()) : InsetsValue.EMPTY;
                default:
                    return InsetsValue.EMPTY;
            }
        }

        private static int platformType(int type) {
            switch (type) {
                case 1:
                    return WindowInsets.Type.statusBars();
                case 2:
                    return WindowInsets.Type.navigationBars();
                case 4:
                    return WindowInsets.Type.captionBar();
                case 8:
                    return WindowInsets.Type.ime();
                case 16:
                    return WindowInsets.Type.systemGestures();
                case 32:
                    return WindowInsets.Type.mandatorySystemGestures();
                case 64:
                    return WindowInsets.Type.tappableElement();
                case 128:
                    return WindowInsets.Type.displayCutout();
                default:
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? WindowInsets.Type.systemOverlays() : 0;
            }
        }
    }
}
