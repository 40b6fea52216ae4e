package unnamed

/** How long a cache keeps what it holds: as long as it can ([AGGRESSIVE]) or until memory is short ([SOFT]). */
enum class CachePolicy {
    AGGRESSIVE,
    SOFT,
}
