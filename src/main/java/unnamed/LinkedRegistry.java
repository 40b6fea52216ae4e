/*
 * Abstract base that gives subclasses one LinkedHashMap of entries, kept in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class LinkedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
