/*
 * Gives a view a rounded-rectangle outline based on its background drawable's bounds. The
 * rectangle is resized by horizontal and vertical insets, moved down by verticalOffset and drawn
 * with 0.52 alpha. Every dp value goes through ParkingUtilsKt.dpToPixels. The bounds Rect is a
 * single instance that is reused on every call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class ShadowOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds;
    public final float cornerRadius = 16.0F;
    public final float horizontalInset = -0.0F;
    public final float verticalInset = -0.0F;
    public final float verticalOffset = 0.0F;

    public ShadowOutlineProvider() {
        super();
        this.bounds = new Rect();
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Drawable drawable;
        // Without a view there is no context for converting dp, so the outline is left untouched.
        if (view == null) {
            return;
        }
        drawable = view.getBackground();
        Rect bounds = this.bounds;
        if(drawable != null)
            drawable.copyBounds(bounds);

        Context context2 = view.getContext();

        int dpToPixels = ParkingUtilsKt.dpToPixels(horizontalInset, context2);
        Context context = view.getContext();

        int deltaHorizontal = -dpToPixels;
        int deltaVertical = -ParkingUtilsKt.dpToPixels(verticalInset, context);

        // Subtracting the negated pixel inset means a positive inset enlarges the rect. For
        // example, width 100 with an inset of 11 px gives newWidth 111 and dx = -11/2 = -5. The
        // left edge moves 5 px out and the right edge 5 px out, so integer division loses one
        // pixel.
        int newWidth = bounds.width() - deltaHorizontal;
        int newHeight = bounds.height() - deltaVertical;

        int dx = (bounds.width() - newWidth) / 2;
        int dy = (bounds.height() - newHeight) / 2;

        // The same dx and dy are applied to both opposite edges, so the rect stays centred on its
        // original centre.
        bounds.set(bounds.left + dx, bounds.top + dy, bounds.right - dx, bounds.bottom - dy);
        float verticalOffset = this.verticalOffset;
        Context context1 = view.getContext();
        bounds.offset(0, ParkingUtilsKt.dpToPixels(verticalOffset, context1));
        if (outline != null)
            outline.setAlpha(0.52F);

        if (outline != null) {
            // The corner radius is converted from 16 dp to whole pixels on every call rather than
            // being cached.
            int radius = ParkingUtilsKt.dpToPixels(cornerRadius, view.getContext());
            outline.setRoundRect(bounds, radius);
        }
    }
}
