/*
 * Mutable shape path holding an optional start point, a closed flag and a list of curves. toString
 * reports only the curve count and the flag.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF startPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData(PointF pointF, boolean closed, List curves) {
        super();
        this.startPoint = pointF;
        this.closed = closed;
        // The given list is copied, so later changes to the caller's list do not reach this shape.
        this.curves = new ArrayList(curves);
    }

    public ShapeData() {
        super();
        this.curves = new ArrayList();
    }

    public final void moveTo(float x, float y) {
        // The no-argument constructor leaves startPoint null, so moveTo creates it on first use
        // and reuses it after that.
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }

        this.startPoint.set(x, y);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ShapeData{numCurves=");
        sb.append(this.curves.size());
        // No separator comes before "closed", so three curves on an open shape print as
        // ShapeData{numCurves=3closed=false}.
        sb.append("closed=");
        sb.append(this.closed);
        sb.append("}");
        return sb.toString();
    }
}
