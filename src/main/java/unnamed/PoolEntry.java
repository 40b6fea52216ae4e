/*
 * Reusable record drawn from a static pool that holds up to 20 released entries.
 */
package unnamed;

public final class PoolEntry {
    public static final androidx.core.util.Pools.SimplePool POOL = new androidx.core.util.Pools.SimplePool(20);
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo first;
    public androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo second;
    public int flags;


    public static PoolEntry obtain() {
        PoolEntry acquired = (PoolEntry) POOL.acquire();
        // A reused entry keeps whatever first, second and flags it had, because obtain does not
        // reset them.
        return (acquired != null) ? acquired : new PoolEntry();
    }
}
