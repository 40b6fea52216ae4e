/* Stand-in for Realm: asked on the first opening of a configuration whether to compact its file. */
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
