/*
 * Delegates to LongSparseArray.clear, which removes every entry from the array.
 */
package unnamed;

import android.util.LongSparseArray;

public abstract class SparseArrayUtils {

    public static void clearArray(LongSparseArray array) {
        array.clear();
    }
}
