package unnamed

/** Maps stored models of type [F] to [T], one by one or as a whole list (the GeoJSON layers). */
interface ListMapper<F, T> {

    fun map(model: F?): T?

    /** The values made from all of [from]. */
    fun mapToFeatures(from: List<F>?): List<T>
}
