package unnamed;

import android.graphics.Paint;

import androidx.core.graphics.ColorUtils;

/**
 * The shadow colours and paint that the shape's shadow painters ([MatrixPainter]) draw with: a
 * gradient from the shadow colour at 68/255 alpha, through 20/255, to transparent.
 */
public final class DrawState {

    /** The gradient's colours, filled from a state before each strip is drawn (shared). */
    public static final int[] colors = new int[3];

    /** Where the three colours sit along the strip. */
    public static final float[] positions = {0.0f, 0.5f, 1.0f};

    public final int firstColor;
    public final int secondColor;
    public final int thirdColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawState(int shadowColor) {
        firstColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        secondColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        thirdColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        paint.setColor(firstColor);
        paint.setStyle(Paint.Style.FILL);
    }
}
