/*
 * Wraps a cache editor for one entry. Construction opens the editor's sink at index 1 and hands it
 * to a CacheBodySink.
 */
package unnamed

import java.io.IOException
import okhttp3.Cache
import okio.Sink

class DiskCacheEditor(val cache: Cache, val editor: CacheEditor) : EditorApi {
    var done: Boolean = false
    val cacheOut: Sink = editor.newSink(1)
    val body: CacheBodySink = CacheBodySink(cache, this, cacheOut)

    fun abort() {
        synchronized(cache) {
            // The done flag is checked and set under the cache lock, so only the first abort
            // closes the sink and aborts the editor.
            if (done) {
                return
            }
            done = true
        }
        IoUtils.closeQuietly(cacheOut)
        try {
            editor.abort()
        } catch (e: IOException) {
            // Failure to abort the edit is ignored
        }
    }
}
