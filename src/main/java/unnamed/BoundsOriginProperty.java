/*
 * Animator property that reads and moves the top-left corner of a Drawable's bounds while keeping
 * its width and height.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class BoundsOriginProperty extends Property<Drawable, PointF> {
    /**
     * Scratch rectangle reused by every get and set call instead of allocating a new Rect each
     * time.
     */
    public final Rect bounds = new Rect();

    public BoundsOriginProperty() {
        super(PointF.class, "boundsOrigin");
    }

    @Override
    public final PointF get(Drawable drawable) {
        drawable.copyBounds(bounds);
        return new PointF(bounds.left, bounds.top);
    }

    @Override
    public final void set(Drawable drawable, PointF origin) {
        drawable.copyBounds(bounds);
        // offsetTo moves the rectangle without resizing it, and the coordinates are rounded, so
        // origin (10.6, 3.2) puts the corner at (11, 3).
        bounds.offsetTo(Math.round(origin.x), Math.round(origin.y));
        drawable.setBounds(bounds);
    }
}
