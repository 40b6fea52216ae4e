/*
 * Base for painters that draw onto a canvas, given a matrix, a draw state and an int.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, DrawState drawState, int i, Canvas canvas);
}
