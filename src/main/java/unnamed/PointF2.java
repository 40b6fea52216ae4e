package unnamed;

/**
 * A point of the plane by its two coordinates; two of them make a PointPair, whose line
 * PointRectHelper describes.
 */
public final class PointF2 {
    public final double x;
    public final double y;

    public PointF2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        return "(" + x + ", " + y + ")";
    }
}
