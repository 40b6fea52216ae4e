/*
 * Builds, into a caller-supplied Matrix, the mapping from a descendant view's coordinates to a
 * given ancestor's. It recurses up the parent chain first, then pre-multiplies each level's
 * scroll, position and own matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal pointCache = new ThreadLocal<>();

    public static void concatMatrixToAncestor(ViewParent requestedAncestor,
                                              View descendant, Matrix mat) {
        ViewParent parent = descendant.getParent();
        // Recursion stops at requestedAncestor or at a non-View parent, so the ancestor's own
        // offsets are left out. The outermost level lands in mat first.
        if (parent instanceof View && parent != requestedAncestor) {
            View vp = (View) parent;
            concatMatrixToAncestor(requestedAncestor, vp, mat);
            // The parent's scroll is subtracted, since each child is drawn shifted by its parent's
            // scroll.
            mat.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        mat.preTranslate(descendant.getLeft(), descendant.getTop());

        // The identity check skips a concat that would change nothing.
        if (!descendant.getMatrix().isIdentity()) {
            mat.preConcat(descendant.getMatrix());
        }
    }
}
