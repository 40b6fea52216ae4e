package unnamed;

public final class PoolEntry {
    public static final ObjectPool POOL = new ObjectPool(20, 1);
    public PoolItem first;
    public PoolItem second;
    public int flags;


    /**
     * Reuses a pooled entry if there is one, else allocates. The fields are not cleared here.
     */
    public static PoolEntry obtain() {
        PoolEntry acquired = (PoolEntry) POOL.acquire();
        return (acquired != null) ? acquired : new PoolEntry();
    }
}
