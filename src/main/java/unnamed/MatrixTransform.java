package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Base for an operation that works on a path with a matrix.
 */
public abstract class MatrixTransform {
    public final Matrix matrix = new Matrix();
    /**
     * The matrix field is a reusable instance owned by the operation, separate from the transform
     * argument.
     */
    public abstract void apply(Matrix transform, Path sourcePath);
}
