package unnamed;

import android.graphics.Rect;
import android.util.Log;

public final class PreviewScaler extends ScaleStrategyBase {

    @Override
    public final float computeScore(CameraSize preview, CameraSize want) {
        if (preview.width <= 0 || preview.height <= 0) {
            return 0.0F;
        }

        CameraSize stretched = preview.scaleTo(want);
        float stretching = (stretched.width * 1.0F) / preview.width;

        if (stretching > 1.0F) {
            stretching = (float) Math.pow(1.0F / stretching, 1.1);
        }

        float scaleModX = (want.width * 1.0F) / stretched.width;
        float scaledDiff = (want.height * 1.0F) / stretched.height * scaleModX;
        return 1.0F / scaledDiff / scaledDiff / scaledDiff * stretching;
    }

    @Override
    public final Rect computeFramingRect(CameraSize preview, CameraSize want) {
        CameraSize scaled = preview.scaleTo(want);
        Log.i("lx1","Preview: " + preview + "; Scaled: " + scaled + "; Want: " + want);

        // The scaled preview is centred on the wanted area with the overflow split evenly, so the
        // rect may start at negative coordinates.
        int dx = (scaled.width - want.width) / 2;
        int dy = (scaled.height - want.height) / 2;
        return new Rect(-dx, -dy, scaled.width - dx, scaled.height - dy);
    }

}
