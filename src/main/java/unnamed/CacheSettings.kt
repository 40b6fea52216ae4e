package unnamed

/** The settings a cache is made with: its [policy]. */
class CacheSettings(val policy: CachePolicy)
