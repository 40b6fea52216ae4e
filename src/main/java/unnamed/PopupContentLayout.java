/*
 * Hosts popup content in a ContentFrameLayout that offers key events to its PopupHost first. It
 * dismisses the popup at index 0 when a touch goes down outside its bounds.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ContentFrameLayout;

public final class PopupContentLayout extends ContentFrameLayout {
    public final PopupHost host;

    public PopupContentLayout(PopupHost popupHost, Context popupContext) {
        super(popupContext, null);
        this.host = popupHost;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Short-circuit: when the host handles the key, the view hierarchy never sees it.
        return this.host.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN is checked, so later events of a gesture are never checked here.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Example with width 200: an x of 205 still counts as inside, while 206 is outside.
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // a touch down outside the bounds (with a 5px slop) dismisses the first popup
            boolean outside = x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5;
            if (outside) {
                PopupHost popupHost = this.host;
                popupHost.dismiss(popupHost.getPopupAt(0), true);
                // Returning true intercepts the gesture, so child views never receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        // Resolves the resource through AppCompatResources, so drawables that only the compat
        // loader supports, such as vector resources, also load.
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), resId));
    }
}
