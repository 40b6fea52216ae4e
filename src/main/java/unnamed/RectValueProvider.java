/*
 * Computes a single float from a given rectangle.
 */
package unnamed;

import android.graphics.RectF;

public interface RectValueProvider {
    float computeValue(RectF rect);
}
