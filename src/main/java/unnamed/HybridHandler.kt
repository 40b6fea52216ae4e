package unnamed

/** A coordinator that leads to the screens of [T]. */
interface HybridHandler<T>
