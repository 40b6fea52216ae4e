package unnamed

import okhttp3.internal.closeQuietly

/** OkHttp's edit of one entry of its disk cache (DiskLruCache.Editor): sinks for its files, commit, abort. */
typealias CacheEditor = okhttp3.internal.cache.DiskLruCache.Editor

/** Closing that ignores the failures of the close (okhttp's Util.closeQuietly). */
object IoUtils {
    @JvmStatic
    fun closeQuietly(closeable: java.io.Closeable) = closeable.closeQuietly()
}
