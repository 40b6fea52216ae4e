package unnamed;

import java.util.Iterator;

/**
 * Every call returns the same shared iterator, Reducer.INSTANCE.
 */
public final class EmptyIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return Reducer.INSTANCE;
    }
}
