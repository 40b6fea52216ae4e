/*
 * Maps float positions to int values by piecewise lookup. interpolate resolves each query against
 * the xs positions, which must be sorted ascending for the binary search, and returns a new
 * instance pairing the queries with their results; an empty query array gives an empty result.
 */
package unnamed;

import java.util.Arrays;

public final class FloatToIntInterpolator {
    public final float[] xs;
    public final int[] ys;

    public FloatToIntInterpolator(float[] fArr, int[] iArr) {
        this.xs = fArr;
        this.ys = iArr;
    }

    public final FloatToIntInterpolator interpolate(float[] fArr) {
        int[] iArr = new int[fArr.length];
        for (int i = 0; i < fArr.length; i++) {
            float f = fArr[i];
            float[] positions = this.xs;
            int binarySearch = Arrays.binarySearch(positions, f);
            // Exact hits take the matching value, insertion point 0 takes the first value, one
            // equal to the value count takes the last, and others pass their fraction between
            // neighbours to ScreenKeys.evaluate; with xs {0, 10}, query 2.5 gives insertion point
            // 1 and fraction 0.25.
            int[] values = this.ys;
            // a negative result encodes the insertion point as -(insertionPoint + 1)
            iArr[i] = binarySearch >= 0 ? values[binarySearch] : -(binarySearch + 1) == 0 ? values[0] : -(binarySearch + 1) == values.length ? values[values.length - 1] : ScreenKeys.evaluate((f - positions[-(binarySearch + 1) - 1]) / (positions[-(binarySearch + 1)] - positions[-(binarySearch + 1) - 1]), values[-(binarySearch + 1) - 1], values[-(binarySearch + 1)]);
        }
        return new FloatToIntInterpolator(fArr, iArr);
    }
}
