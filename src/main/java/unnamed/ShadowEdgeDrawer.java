/*
 * Draws a shadow strip along a straight edge running from a pivot point to the edge's end point.
 * It measures the edge length and angle, turns a copy of the incoming matrix into the edge's own
 * frame, and fills a rectangle there with a three-colour vertical gradient. The colour and
 * position arrays are static fields of DrawState, so every drawer refills the same colour array
 * before each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class ShadowEdgeDrawer extends MatrixPainter {
    public final float pivotX;
    public final float pivotY;
    public final LineEdgePath endpoint;

    /**
     * The two floats are the pivot where the edge starts; the end point is read from the path each
     * time draw runs.
     */
    public ShadowEdgeDrawer(LineEdgePath edgeShadowOperation, float f, float f1) {
        endpoint = edgeShadowOperation;
        pivotX = f;
        pivotY = f1;
    }

    @Override
    public final void draw(Matrix matrix, DrawState shadowRenderer, int i, Canvas canvas) {
        float lineY = endpoint.lineY;
        float pivotY1 = pivotY;
        float lineX = endpoint.lineX;
        float pivotX1 = pivotX;
        // The edge length is the rectangle's width. For example, pivot (0, 0) and end (3, 4) give
        // length 5.
        float hypot = (float) Math.hypot((double) (lineY - pivotY1), (double) (lineX - pivotX1));
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        // The incoming matrix is copied into this painter's own matrix before the pre-translate
        // and pre-rotate, so the caller's matrix is left unchanged.
        this.matrix.set(matrix);
        this.matrix.preTranslate(pivotX1, pivotY1);
        this.matrix.preRotate(computeAngle());
        shadowRenderer.getClass();
        // Gives the rectangle height i, then moves it up by i. For i = 8 it spans y from -8 to 0,
        // so the shadow sits on one side of the edge line in the rotated frame.
        rectF.bottom += (float) i;
        rectF.offset(0.0f, (float) -i);
        int[] colors = DrawState.colors;
        colors[0] = shadowRenderer.firstColor;
        colors[1] = shadowRenderer.secondColor;
        colors[2] = shadowRenderer.thirdColor;
        Paint shadowPaint = shadowRenderer.paint;
        float left = rectF.left;
        float top = rectF.top;
        float bottom = rectF.bottom;
        float[] positions = DrawState.positions;
        // The gradient runs top to bottom across the strip's thickness and clamps beyond its ends.
        shadowPaint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, Shader.TileMode.CLAMP));
        // Saving before concat and restoring after keeps the rotation from affecting later drawing
        // on the canvas.
        canvas.save();
        canvas.concat(this.matrix);
        canvas.drawRect(rectF, shadowPaint);
        canvas.restore();
    }

    /**
     * Gives the edge direction in degrees, which draw passes to preRotate; for end (3, 4) from
     * pivot (0, 0) it is about 53.13.
     */
    public final float computeAngle() {
        LineEdgePath edgeShadowOperation = this.endpoint;
        double lineY = (double) (edgeShadowOperation.lineY - this.pivotY);
        double lineX = (double) (edgeShadowOperation.lineX - this.pivotX);
        // atan2 uses the signs of both differences, so edges pointing left get angles beyond
        // ±90 degrees. When lineX equals zero, the result is ±90.
        return (float) Math.toDegrees(Math.atan2(lineY, lineX));
    }
}
