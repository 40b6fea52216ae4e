/*
 * Maps a key to a cache file, or loads the object stored under it, given a Context.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public interface CacheStorage {
    File resolveFile(Context context, String key);

    Object loadObject(Context context, String key);
}
