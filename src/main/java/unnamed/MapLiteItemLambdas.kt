package unnamed

/** Steps of the light map's item loading (MultiActionLambda 3). */
object MapLiteItemLambdas {

    /** The stored map items (an [OptionalValue] list) as a plain list; none stored: an empty one. */
    @JvmField val toMapItems: (Any?) -> Any? = MapItemLambdas.toMapItems
}
