/* Stand-in for Realm: the change set handed to an OrderedRealmCollectionChangeListener. The stand-in does not track single rows: it reports the size before and after the commit. */
package io.realm;

public final class OrderedCollectionChangeSet {
    private final int oldSize;
    private final int newSize;

    OrderedCollectionChangeSet(int oldSize, int newSize) {
        this.oldSize = oldSize;
        this.newSize = newSize;
    }

    public int getOldSize() {
        return oldSize;
    }

    public int getNewSize() {
        return newSize;
    }
}
