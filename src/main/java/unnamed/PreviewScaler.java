/*
 * Scores camera preview sizes against a wanted size and computes the rectangle that centers the
 * scaled preview over the wanted area.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

public final class PreviewScaler extends PreviewScalingStrategy {

    @Override
    public final float getScore(Size preview, Size want) {
        // A zero or negative dimension scores 0, ranking that size below any usable one.
        if (preview.width <= 0 || preview.height <= 0) {
            return 0.0F;
        }

        Size stretched = preview.scaleCrop(want);
        float stretching = (stretched.width * 1.0F) / preview.width;

        // A ratio above 1 means enlarging the preview; it is inverted and raised to 1.1, so 2.0
        // becomes 0.5^1.1, about 0.47, below the 1.0 of an unstretched size.
        if (stretching > 1.0F) {
            stretching = (float) Math.pow(1.0F / stretching, 1.1);
        }

        float scaleModX = (stretched.width * 1.0F) / want.width;
        float scaledDiff = (stretched.height * 1.0F) / want.height * scaleModX;
        // Dividing by the cube of the scaled area ratio penalizes sizes that overshoot the wanted
        // area.
        return 1.0F / scaledDiff / scaledDiff / scaledDiff * stretching;
    }

    @Override
    public final Rect scalePreview(Size preview, Size want) {
        Size scaled = preview.scaleCrop(want);
        Log.i("lx1","Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);

        // Half the overflow on each side centers the crop: scaled 1200x900 for wanted 1000x800
        // gives dx 100, dy 50 and Rect(-100, -50, 1100, 850).
        int dx = (scaled.width - want.width) / 2;
        int dy = (scaled.height - want.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }

}
