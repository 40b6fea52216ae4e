/*
 * Material CornerSize that reports one fixed value for any bounds and ignores the RectF passed in.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class FixedCornerSize implements CornerSize {
    public final float value;

    public FixedCornerSize(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedCornerSize)) {
            return false;
        }
        if (this.value != ((FixedCornerSize) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the single boxed value exactly as Objects.hash would for one argument, so equal
        // non-NaN values hash alike.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        return this.value;
    }
}
