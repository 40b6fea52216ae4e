package unnamed

/**
 * A zip of several sources: [zipper] combines the array of their latest values into one result
 * (MultiplexFunction kind 4 hands it a single value as a one-element array).
 */
interface ZipperHolder {

    val zipper: Mapper2<Any?, Any?>
}
