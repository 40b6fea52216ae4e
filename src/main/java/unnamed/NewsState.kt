/*
 * Immutable news screen snapshot: loading flag, last error, relevance timestamp and item list.
 */
package unnamed

data class NewsState(
    @JvmField val error: Throwable?,
    @JvmField val relevanceNewsTime: Long,
    @JvmField val isLoading: Boolean,
    /**
     * News.
     */
    @JvmField val items: List<Any>,
)
