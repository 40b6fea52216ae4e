/*
 * Adds a line to (lineX, lineY) in local coordinates by undoing the matrix, extending the path and
 * reapplying the matrix; the inherited matrix field is overwritten as scratch space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineEdgePath extends MatrixTransform {
    public float lineX;
    public float lineY;

    @Override
    public final void apply(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.lineX, this.lineY);
        path.transform(matrix);
    }
}
