/*
 * Map entry pairing a one-element field name array with a one-element descending Sort array. Each
 * getter builds new arrays on every call. setValue only casts and returns its argument and stores
 * nothing.
 */
package unnamed;

import io.realm.Sort;

import java.util.Map;

public final class SortEntry implements Map.Entry {
    @Override
    public final Object getKey() {
        return new String[]{"timestamp"};
    }

    @Override
    public final Object getValue() {
        return new Sort[]{Sort.DESCENDING};
    }

    @Override
    public final Object setValue(Object value) {
        return (Sort[]) value;
    }
}
