package unnamed

import okhttp3.Cache
import okio.ForwardingSink
import okio.Sink

/**
 * The sink that a cached response's body is written to: it writes to the entry's body file and,
 * once closed, commits the edit, unless the request ([DiskCacheEditor]) was aborted or closed
 * before. The done flag is checked and set under the cache's lock, as the abort does.
 */
class CacheBodySink(
    private val cache: Cache,
    private val request: DiskCacheEditor,
    delegate: Sink
) : ForwardingSink(delegate) {

    override fun close() {
        synchronized(cache) {
            if (request.done) {
                return
            }
            request.done = true
        }
        super.close()
        request.editor.commit()
    }
}
