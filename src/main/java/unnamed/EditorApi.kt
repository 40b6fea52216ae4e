package unnamed

/**
 * A request to write one response into the HTTP cache (okhttp's CacheRequest), by which the cache's
 * writer holds it until the body is written or the write is aborted ([DiskCacheEditor]).
 */
interface EditorApi
