package unnamed

/** A cache that keeps what it holds as long as it can (made with [CachePolicy.AGGRESSIVE] [settings]). */
class AggressiveCache(val settings: CacheSettings)
