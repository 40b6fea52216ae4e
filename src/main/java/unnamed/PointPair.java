/*
 * Holds two points and a PointRectHelper built from them once, in the constructor. toString shows
 * only the two points.
 */
package unnamed;

public final class PointPair {
    public final PointF2 point1;
    public final PointF2 point2;
    public final PointRectHelper pointHelper;

    public PointPair(PointF2 point1, PointF2 point2) {
        this.point1 = point1;
        this.point2 = point2;
        this.pointHelper = new PointRectHelper(point1, point2);
    }

    @Override
    public final String toString() {
        return "{point1=" + point1 + ", point2=" + point2;
    }
}
