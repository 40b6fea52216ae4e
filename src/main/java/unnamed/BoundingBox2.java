/*
 * Builds a region from four corner points and fills in a missing left or right side at the image
 * edge, using the other side's y values. It then stores the corners and integer extents, each
 * taken as the outer min or max of the corners. The copy constructor takes over every field of
 * another box unchanged.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class BoundingBox2
{
    public final ResultBuilder pattern;

    public final ScanPoint topLeft;

    public final ScanPoint bottomLeft;

    public final ScanPoint topRight;

    public final ScanPoint bottomRight;

    public final int minX;

    public final int maxX;

    public final int minY;

    public final int maxY;

    public BoundingBox2(ResultBuilder builder, ScanPoint topLeft, ScanPoint bottomLeft, ScanPoint topRight, ScanPoint bottomRight) throws NotFoundException
    {
        // A side counts as missing when either of its two corners is null, and both corners of
        // that side are then replaced.
        boolean leftMissing = false;
        if (topLeft == null || bottomLeft == null) {
            leftMissing = true;
        }

        boolean rightMissing = false;
        if (topRight == null || bottomRight == null) {
            rightMissing = true;
        }

        // a missing side is filled in at the image edge from the other side
        if (leftMissing | rightMissing) {
            if (leftMissing) {
                if (topRight != null && bottomRight != null) {
                    ScanPoint newTopLeft = new ScanPoint(0.0F, topRight.y);
                    ScanPoint newBottomLeft = new ScanPoint(0.0F, bottomRight.y);
                    bottomLeft = newBottomLeft;
                    topLeft = newTopLeft;
                } else {
                    // When both sides are missing, the right corners are null too, so this throw
                    // is reached.
                    throw NotFoundException.c;
                }
            } else {
                // This is only reached with the left side complete; e.g. builder.width 100 and
                // topLeft (12, 30) give topRight (99, 30).
                ScanPoint newTopRight = new ScanPoint(builder.width - 1, topLeft.y);
                ScanPoint newBottomRight = new ScanPoint(builder.width - 1, bottomLeft.y);
                bottomRight = newBottomRight;
                topRight = newTopRight;
            }
        }

        this.pattern = builder;
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        // The casts truncate toward zero; corners (0,10), (0,90), (52,10) and (52,90) give x 0..52
        // and y 10..90.
        this.minX = (int)Math.min(topLeft.x, bottomLeft.x);
        this.maxX = (int)Math.max(topRight.x, bottomRight.x);
        this.minY = (int)Math.min(topLeft.y, topRight.y);
        this.maxY = (int)Math.max(bottomLeft.y, bottomRight.y);
    }

    public BoundingBox2(BoundingBox2 boundingBox)
    {
        this.pattern = boundingBox.pattern;
        this.topLeft = boundingBox.topLeft;
        this.bottomLeft = boundingBox.bottomLeft;
        this.topRight = boundingBox.topRight;
        this.bottomRight = boundingBox.bottomRight;
        this.minX = boundingBox.minX;
        this.maxX = boundingBox.maxX;
        this.minY = boundingBox.minY;
        this.maxY = boundingBox.maxY;
    }
}
