/*
 * ResultPointCallback that passes each possible result point on to the Decoder in the mutable
 * listener field, and drops the point while that field is null.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import com.journeyapps.barcodescanner.Decoder;

public final class ListenerForwarder implements ResultPointCallback {
    public Decoder listener;

    @Override
    public final void foundPossibleResultPoint(ResultPoint basePoint) {
        Decoder pointCallback = this.listener;
        if (pointCallback != null) {
            pointCallback.foundPossibleResultPoint(basePoint);
        }
    }
}
