/*
 * A ZXing ResultPoint that also carries a radius and a steps value, both stored exactly as passed.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class SizedPoint extends ResultPoint {
    public final float radius;
    public final int steps;

    public SizedPoint(float x, float y, float z, int n) {
        super(x, y);
        this.radius = z;
        this.steps = n;
    }
}
