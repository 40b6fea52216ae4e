package unnamed

/** A cache that gives up what it holds when memory is short (made with [CachePolicy.SOFT] [settings]). */
class SoftCache(val settings: CacheSettings)
