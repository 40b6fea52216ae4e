/*
 * Holds the settings for a menu popup anchored to a view and builds the popup lazily on first use.
 * gravity, callback, overlapAnchor and the anchor are copied into the popup only when getPopup()
 * creates it, so later changes to these fields reach the popup only after dismiss() clears it.
 * showAt() builds or reuses the popup, optionally positions it around a point, then shows it;
 * dismiss() drops the popup and calls the outside listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class ActionMenuPresenterHolder {

    public final Context context;
    public final MenuBuilder menu;
    public final boolean overflowOnly;
    public final int horizontalOffset;
    public final int verticalOffset;
    /**
     * Passed to the popup when it is created; null means none is set.
     */
    public PresenterCallback callback;
    /**
     * Outside listener run by dismiss() after the popup reference is cleared; null is allowed.
     */
    public PopupWindow.OnDismissListener dismissListener;
    public View anchorView;
    /**
     * Gravity.START resolves to left or right according to the anchor's layout
     * direction.
     */
    public int gravity = Gravity.START;
    public boolean overlapAnchor;
    public MenuPopup popup;
    /**
     * Installed on every popup this holder creates, built with a reference back to this holder.
     */
    public final DismissListener internalDismissListener = new DismissListener(this);

    public ActionMenuPresenterHolder(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly, int defStyleAttr) {
        // defStyleAttr becomes the horizontal offset and the vertical offset is 0.
        this(defStyleAttr, 0, context, anchorView, menu, overflowOnly);
    }

    public ActionMenuPresenterHolder(int horizontalOffset, int verticalOffset, Context context, View anchorView, MenuBuilder menu, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
    }

    /**
     * No popup built yet, or one cleared by dismiss(), counts as not showing.
     */
    public final boolean isShowing() {
        MenuPopup menuPopup = this.popup;
        return menuPopup != null && menuPopup.isShowing();
    }

    /**
     * showTitle is forwarded as the popup's force-show-icon flag; with useOffsets false the popup
     * keeps its own position and epicenter.
     */
    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        MenuPopup popup = getPopup();
        popup.setForceShowIcon(showTitle);
        if (useOffsets) {
            // The horizontal gravity is RIGHT after START or END
            // is resolved, and in that case x moves left by the anchor's width.
            if ((Gravity.getAbsoluteGravity(gravity, ViewCompat2.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x -= anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // Half of 48 dp in pixels, truncated: at density 2.0, 48 * 2 / 2 = 48, so the
            // epicenter is a 96-pixel square centered on (x, y).
            int i = (int) ((48.0f * context.getResources().getDisplayMetrics().density) / 2.0f);
            Rect rect = new Rect();
            rect.left = x - i;
            rect.right = x + i;
            rect.top = y - i;
            rect.bottom = y + i;
            popup.epicenterBounds = rect;
        }
        popup.show();
    }

    public final MenuPopup getPopup() {
        if (popup == null) {
            Context context = this.context;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            MenuPopupUtils.getDisplaySize(defaultDisplay, point);
            MenuPopup standardPopup;
            // The smaller display side is compared, so rotating the device does not change which
            // popup type is chosen.
            boolean hasEnoughSpaceWide = Math.min(point.x, point.y) >= context.getResources().getDimensionPixelSize(Dimens.abc_cascading_menus_min_smallest_width);
            if (!hasEnoughSpaceWide) {
                // The standard popup receives the menu only through setMenu below, while the
                // cascading one also takes it in its constructor.
                standardPopup = new StandardPopup(context, anchorView, horizontalOffset, verticalOffset, overflowOnly);
            } else {
                standardPopup = new CascadingPopup(horizontalOffset, verticalOffset, context, anchorView, menu, overflowOnly);
            }
            standardPopup.setMenu(menu);
            standardPopup.setOnDismissListener(internalDismissListener);
            standardPopup.setAnchorView(anchorView);
            standardPopup.setCallback(callback);
            standardPopup.setOverlapAnchor(overlapAnchor);
            standardPopup.setGravity(gravity);
            popup = standardPopup;
        }
        return popup;
    }

    public void dismiss() {
        // Clearing the reference forces the next getPopup() to build a fresh popup with the
        // current settings.
        popup = null;
        PopupWindow.OnDismissListener onDismissListener = dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

}
