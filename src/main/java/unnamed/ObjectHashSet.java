/*
 * Stores distinct objects in an open-addressing table whose length is a power of two, stepping
 * linearly to the next slot on collision. add inserts a key and doubles the table once size
 * reaches three quarters of capacity. shiftKeys removes a key by pulling later cluster entries
 * back, so a probe never stops early at a false gap.
 */
package unnamed;

public final class ObjectHashSet {
    public Object[] keys;
    public int mask;
    public int size;
    public int threshold;

    public ObjectHashSet() {
        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, which gives mask 15 and
        // threshold 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.threshold = (int) (capacity * 0.75f);
        this.keys = new Object[capacity];
    }

    public final void add(Object key) {
        Object[] keys = this.keys;
        int mask = this.mask;
        // A null key throws NullPointerException here; multiplying and then folding the high half
        // into the low bits spreads the hashes before masking.
        int hash = key.hashCode() * -1640531527;
        int index = (hash ^ hash >>> 16) & mask;

        Object k = keys[index];
        probe:
        {
            if (k != null) {
                if (k.equals(key)) {
                    return;
                }
                // The probe always ends, because growth keeps size below capacity, so a null slot
                // always remains.
                do {
                    index = (index + 1) & mask;
                    k = keys[index];
                    if (k == null) {
                        break probe;
                    }
                } while (!k.equals(key));
                return;
            }
        }

        keys[index] = key;
        int i = this.size + 1;
        this.size = i;
        // Example: the 12th key in 16 slots grows the table to 32 slots with threshold 24.
        if (i >= this.threshold) {
            Object[] keys2 = this.keys;
            int newCapacity = keys2.length << 1;
            int newMask = newCapacity - 1;
            Object[] newKeys = new Object[newCapacity];
            int remaining = i;
            int ri = keys2.length;

            // The keys are already known to be distinct, so rehashing needs no equality checks;
            // the downward scan stops once all size keys are placed.
            while (true) {
                int left = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                do {
                    ri--;
                    k = keys2[ri];
                } while (k == null);

                int h = k.hashCode() * -1640531527;
                int slot = (h ^ h >>> 16) & newMask;
                if (newKeys[slot] != null) {
                    do {
                        slot = (slot + 1) & newMask;
                    } while (newKeys[slot] != null);
                }

                newKeys[slot] = keys2[ri];
                remaining = left;
            }

            this.mask = newMask;
            this.threshold = (int) (newCapacity * 0.75f);
            this.keys = newKeys;
        }
    }

    public final void shiftKeys(int i, int mask, Object[] keys) {
        int index = i;

        // The caller must pass this set's current mask and keys, with slot i holding the key to
        // remove.
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= mask;
                Object curr = keys[next];

                if (curr == null) {
                    keys[index] = null;
                    return;
                }

                int currHash = curr.hashCode() * -1640531527;
                int desired = (currHash ^ currHash >>> 16) & mask;

                // move the entry back unless its home slot lies cyclically within (index, next]
                if (index <= next ? index >= desired || desired > next : index >= desired && desired > next) {
                    // Example with mask 15: with the gap at 3, an entry at 4 whose home is 3 moves
                    // into 3 and leaves the gap at 4; an entry at 5 whose home is 5 stays put.
                    keys[index] = curr;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
