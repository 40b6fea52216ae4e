/*
 * Mutable holder that pairs a fixed source map with a count and an item collection that are set
 * later.
 */
package unnamed;

import java.util.Collection;

public final class ItemHolder {
    public final ActionDisposableMap source;
    public int count;
    public Collection items;

    public ItemHolder(ActionDisposableMap actionDisposableMap1) {
        this.source = actionDisposableMap1;
    }
}
