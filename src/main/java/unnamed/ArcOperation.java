/*
 * Appends an arc to a path in the space the given matrix maps from: apply undoes the matrix on the
 * path, adds the arc, then applies the matrix again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcOperation extends MatrixTransform {
    public float top;
    public float left;
    public float right;
    public float bottom;
    public float startAngle;
    public float sweepAngle;

    /**
     * One rectangle shared by every instance and refilled on each apply, so apply allocates no
     * rectangle of its own.
     */
    public static final RectF TEMP_RECT = new RectF();

    public ArcOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void apply(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        RectF tempRect = TEMP_RECT;
        tempRect.set(this.left, this.top, this.right, this.bottom);
        // forceMoveTo is false, so a line joins the path's current point to the arc's start; both
        // angles are in degrees and stay 0 unless set after construction.
        path.arcTo(tempRect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
