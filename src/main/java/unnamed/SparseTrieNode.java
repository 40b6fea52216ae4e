package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public TrieKey value;
    public final SparseArray children;

    public SparseTrieNode(int size) {
        children = new SparseArray<>(size);
    }

    /**
     * Stores the key along the path keyAt(index) through keyAt(size). The node reached at index ==
     * size holds the key itself.
     */
    public final void put(TrieKey key, int index, int size) {
        int keyChar = key.keyAt(index);
        SparseArray children = this.children;
        SparseTrieNode node = null;
        if (children != null) {
            node = (SparseTrieNode) children.get(keyChar);
        }
        if (node == null) {
            // A missing child is created with capacity 1.
            children.put(key.keyAt(index), node = new SparseTrieNode(1));
        }
        if (size > index) {
            node.put(key, index + 1, size);
            return;
        }
        node.value = key;
    }
}
