/*
 * Copies a list's elements into its own ArrayList, so later changes to the source list are not
 * seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSnapshot {
    public final ArrayList objects = new ArrayList();
    public static final ListSnapshot EMPTY = new ListSnapshot(Collections.emptyList());

    public ListSnapshot(List list) {
        this.objects.addAll(list);
    }
}
