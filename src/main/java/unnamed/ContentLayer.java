/*
 * Extends Layer2 with a layout call taking bounds, a parent matrix and a flag, and a draw call
 * onto a canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ContentLayer extends Layer2 {

    void layout(RectF outsetBounds, Matrix parentMatrix, boolean forceBoundsCalculation);

    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
