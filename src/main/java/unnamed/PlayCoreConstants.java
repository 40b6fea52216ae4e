/*
 * Static holder whose class initializer sets up entries as an empty, shared HashMap.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConstants {
    public static final HashMap entries;

    static {
        new HashSet<>(Arrays.asList("app_update", "review"));
        new HashSet<>(Arrays.asList("native", "unity"));
        entries = new HashMap<>();
        new TagHolder("PlayCoreVersion");
    }
}
