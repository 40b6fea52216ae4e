/*
 * Draws a layer as a filled rectangle of the model's solidWidth by solidHeight in its solidColor.
 * draw combines the color's alpha, the transform opacity and the parent alpha, maps the four
 * corners through the given matrix and fills the path they form. setValueCallback installs
 * optional animations that replace the fill color or set a color filter. getBounds reports the
 * same rectangle mapped through the inherited boundsMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RectShapeContent extends LayerBase {
    public final LayerModel layer;
    /**
     * Reused by getBounds on each call, so it never allocates a new RectF.
     */
    public final RectF bounds = new RectF();
    public final LayerPaint paint = new LayerPaint();
    /**
     * Holds the four corners as x,y pairs; it is reused on each draw so no array is allocated per
     * frame.
     */
    public final float[] pointBuffer = new float[8];
    public final Path path = new Path();
    public ValueCallbackAnimation colorAnimation;
    public ValueCallbackAnimation colorFilterAnimation;

    public RectShapeContent(DrawableHost host, LayerModel layerModel) {
        super(host, layerModel);
        layer = layerModel;
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.layer.solidColor);
    }

    @Override
    public final void setValueCallback(TaskExecutor taskExecutor, Object obj) {
        super.setValueCallback(taskExecutor, obj);
        // A null executor removes the filter animation; otherwise a new animation wraps it.
        if (obj == AnimatableProperty.COLOR_FILTER) {
            if (taskExecutor == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackAnimation(taskExecutor, null);
            }
        } else if (obj == AnimatableProperty.MODE_ONE) {
            // Clearing the color callback restores the model's solidColor, because an animated
            // color set by draw would otherwise stay on the paint.
            if (taskExecutor == null) {
                this.colorAnimation = null;
                this.paint.setColor(this.layer.solidColor);
                return;
            }
            this.colorAnimation = new ValueCallbackAnimation(taskExecutor, null);
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The rectangle starts at the origin in layer space and is mapped after super.getBounds
        // has run.
        this.bounds.set(0.0f, 0.0f, this.layer.solidWidth, this.layer.solidHeight);
        this.boundsMatrix.mapRect(this.bounds);
        rectF.set(this.bounds);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        int alpha = Color.alpha(this.layer.solidColor);
        // A fully transparent solidColor skips drawing entirely, even when a color animation is
        // set.
        if (alpha == 0) {
            return;
        }
        KeyframeAnimation opacityAnimation = this.transform.opacity;
        // Combines the color alpha, the layer opacity (0..100) and the parent alpha into one 0..255 value.
        int intValue = (int) (alpha / 255.0f * (opacityAnimation == null ? 100 : ((Integer) opacityAnimation.getValue()).intValue()) / 100.0f * (i / 255.0f) * 255.0f);
        // Example: color alpha 128, opacity 50 and parent alpha 255 give 128/255 × 50/100 × 1 ×
        // 255 = 64.
        this.paint.setAlpha(intValue);
        ValueCallbackAnimation colorValue = this.colorAnimation;
        if (colorValue != null) {
            this.paint.setColor(((Integer) colorValue.getValue()).intValue());
            // setColor replaces the alpha as well, so the combined alpha is set again.
            this.paint.setAlpha(intValue);
        }
        ValueCallbackAnimation filterValue = this.colorFilterAnimation;
        if (filterValue != null) {
            // The filter comes from the animation on each draw; it is set only while an animation
            // exists.
            this.paint.setColorFilter((ColorFilter) filterValue.getValue());
        }
        // Skips the path when the combined alpha truncates to 0.
        if (intValue > 0) {
            float[] points = this.pointBuffer;
            // Corners in order (0,0), (w,0), (w,h), (0,h); mapping them with the matrix lets
            // rotation or skew yield a general quadrilateral instead of an axis-aligned rectangle.
            points[0] = 0.0f;
            points[1] = 0.0f;
            points[2] = this.layer.solidWidth;
            this.pointBuffer[3] = 0.0f;
            this.pointBuffer[4] = this.layer.solidWidth;
            this.pointBuffer[5] = this.layer.solidHeight;
            this.pointBuffer[6] = 0.0f;
            this.pointBuffer[7] = this.layer.solidHeight;
            matrix.mapPoints(this.pointBuffer);
            // The path is reused, so it is reset before the new corners are added.
            this.path.reset();
            this.path.moveTo(this.pointBuffer[0], this.pointBuffer[1]);
            this.path.lineTo(this.pointBuffer[2], this.pointBuffer[3]);
            this.path.lineTo(this.pointBuffer[4], this.pointBuffer[5]);
            this.path.lineTo(this.pointBuffer[6], this.pointBuffer[7]);
            this.path.lineTo(this.pointBuffer[0], this.pointBuffer[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
