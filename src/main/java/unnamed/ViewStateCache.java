/*
 * Keeps one ViewStateEntry per integer key in a SparseArray and creates entries on first request.
 * recycled is backed by an IdentityHashMap, so its membership compares references, not equals.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ViewStateCache {
    public final Set recycled;
    public final SparseArray states;
    public int nextId;

    public ViewStateCache() {
        this.states = new SparseArray();
        this.nextId = 0;
        this.recycled = Collections.newSetFromMap(new IdentityHashMap());
    }

    /**
     * Returns the entry stored for key, or creates, stores and returns a new one, so repeated
     * calls with the same key give the same object.
     */
    public final ViewStateEntry getOrCreate(int key) {
        SparseArray states = this.states;
        ViewStateEntry state = (ViewStateEntry) states.get(key);
        if (state == null) {
            state = new ViewStateEntry();
            states.put(key, state);
        }
        return state;
    }
}
