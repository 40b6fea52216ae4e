/*
 * Abstract EmittableNode holding an empty list and a limit. Bit 1 of mode overrides initialSize,
 * so mode 1 with size 8 gives a limit of Integer.MAX_VALUE.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseStateHolder implements EmittableNode {
    public final ArrayList items;
    public int limit;
    public final boolean isCancelled;

    public BaseStateHolder(int initialSize, int mode) {
        if ((mode & 1) != 0) {
            initialSize = Integer.MAX_VALUE;
        }

        limit = initialSize;
        isCancelled = false;
        items = new ArrayList();
    }
}
