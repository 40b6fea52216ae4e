/*
 * Forwarding source that, on close, releases one hold on a DiskCacheEntry under the SyncLock
 * monitor. Once the entry's last hold is gone and it is marked zombie, the lock removes the entry.
 */
package unnamed;

import java.io.IOException;

public final class RefCountedSink extends ForwardingSource {
    public final SyncLock connection;
    public boolean closed;
    public final DiskCacheEntry stream;

    public RefCountedSink(Source source, SyncLock syncLock, DiskCacheEntry diskCacheEntry) {
        super(source);
        this.connection = syncLock;
        this.stream = diskCacheEntry;
    }

    @Override
    public final void close() throws IOException {
        // The wrapped source is closed on every call. The closed flag makes the count drop only on
        // the first call.
        super.close();
        if (!this.closed) {
            this.closed = true;
            SyncLock syncLock = this.connection;
            DiskCacheEntry diskCacheEntry = this.stream;
            // The decrement and the removal check run under one lock, so no other holder sees a
            // half-updated count.
            synchronized (syncLock) {
                diskCacheEntry.lockedEntryCount--;
                // Example: a zombie entry with count 1 reaches 0 here and is removed. A count of 2
                // only drops to 1.
                if (diskCacheEntry.lockedEntryCount == 0 && diskCacheEntry.zombie) {
                    syncLock.removeEntry(diskCacheEntry);
                }
            }
        }
    }
}
