/*
 * Counts how often each int key is seen, using a map from key to count, and returns every key tied
 * for the highest count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FrequencyCounter {

    public final HashMap<Integer, Integer> counts = new HashMap<>();

    public final void increment(int key) {
        HashMap counts = this.counts;
        Integer count = (Integer)counts.get(Integer.valueOf(key));
        // On the first sighting the count starts from zero, so the stored count becomes 1.
        if(count == null) {
            count = Integer.valueOf(0);
        }

        Integer updated = Integer.valueOf(count.intValue() + 1);
        counts.put(Integer.valueOf(key), updated);
    }

    public final int[] mostFrequentKeys() {
        ArrayList keys = new ArrayList();
        // Starting at -1 lets the first entry always become the maximum, since stored counts are
        // at least 1. For counts {3:2, 7:2, 9:1} the result holds 3 and 7, in HashMap iteration
        // order. An empty counter yields an empty array.
        int max = -1;
        Iterator iterator = this.counts.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if(((Integer)entry.getValue()).intValue() > max) {
                max = ((Integer)entry.getValue()).intValue();
                keys.clear();
                keys.add(entry.getKey());
            } else if(((Integer)entry.getValue()).intValue() == max) {
                keys.add(entry.getKey());
            }
        }

        return kotlin.collections.CollectionsKt.toIntArray(keys);
    }
}
