/*
 * Deferred task on a PopupHost that does one of two jobs by mode. Mode 0 runs the feature
 * invalidations recorded as bits in pendingFeatures, then clears both the bits and
 * invalidatePosted so a later request can post again. Any other mode shows the popup window and
 * either fades its content in or shows it at once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final PopupHost popup;

    public PopupRunnable(PopupHost popupHost, int i) {
        this.mode = i;
        this.popup = popupHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        PopupHost popup = this.popup;
        switch (i) {
            case 0:
                int i2 = popup.pendingFeatures;
                // Bit value 1 triggers feature 0 and bit value 4096 triggers feature 108; any
                // other set bits are discarded by the reset below.
                if ((1 & i2) != 0) {
                    popup.invalidateFeature(0);
                }
                if ((popup.pendingFeatures & 4096) != 0) {
                    popup.invalidateFeature(108);
                }
                popup.invalidatePosted = false;
                popup.pendingFeatures = 0;
                return;
            default:
                // Gravity 55 is Gravity.TOP | Gravity.FILL_HORIZONTAL, so the window is placed at
                // the top, spanning the width.
                popup.popupWindow.showAtLocation(popup.contentView, 55, 0, 0);
                ViewPropertyAnimation fadeAnimation = popup.fadeAnimation;
                // Cancels any earlier fade so two animations don't drive the same alpha.
                if (fadeAnimation != null) {
                    fadeAnimation.cancel();
                }
                boolean z = false;
                // The fade runs only when the decor is installed, decorGroup is set and it has
                // been laid out; otherwise z stays false.
                if (popup.decorInstalled) {
                    ViewGroup viewGroup = popup.decorGroup;
                    if (viewGroup != null) {
                        WeakHashMap weakHashMap = ViewSupport.viewMap;
                        if (ViewLayoutSupport.isLaidOut(viewGroup)) {
                            z = true;
                        }
                    }
                }
                if (z) {
                    // fade the content in from fully transparent
                    popup.contentView.setAlpha(0.0f);
                    ViewPropertyAnimation animation = ViewSupport.animate(popup.contentView);
                    animation.alpha(1.0f);
                    // The animation is kept so a later run can cancel it.
                    popup.fadeAnimation = animation;
                    animation.setListener(new PopupAnimationListener(this, 0));
                    return;
                }
                // With no animation, the final state is applied at once.
                popup.contentView.setAlpha(1.0f);
                popup.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
