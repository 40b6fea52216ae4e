package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.EmojiMetadata;

public final class SparseTrieNode {
    public EmojiMetadata value;
    public final SparseArray children;

    public SparseTrieNode(int size) {
        children = new SparseArray<>(size);
    }

    /**
     * Stores the key along the path getCodepointAt(index) through getCodepointAt(size). The node reached at index ==
     * size holds the key itself.
     */
    public final void put(EmojiMetadata key, int index, int size) {
        int keyChar = key.getCodepointAt(index);
        SparseArray children = this.children;
        SparseTrieNode node = null;
        if (children != null) {
            node = (SparseTrieNode) children.get(keyChar);
        }
        if (node == null) {
            // A missing child is created with capacity 1.
            children.put(key.getCodepointAt(index), node = new SparseTrieNode(1));
        }
        if (size > index) {
            node.put(key, index + 1, size);
            return;
        }
        node.value = key;
    }
}
