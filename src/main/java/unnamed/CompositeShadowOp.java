/*
 * Draws a group of painters as one, passing every child the matrix stored at construction.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeShadowOp extends MatrixPainter {
    public final List children;
    public final Matrix matrix2;

    public CompositeShadowOp(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix2 = matrix;
    }

    @Override
    public final void draw(Matrix matrix, DrawState drawState, int i, Canvas canvas) {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((MatrixPainter) it.next()).draw(this.matrix2, drawState, i, canvas);
        }
    }
}
