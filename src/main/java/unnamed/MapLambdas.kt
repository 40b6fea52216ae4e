package unnamed

/** Steps of the map screen's setting streams: each value becomes the map action that carries it. */
object MapLambdas {

    /** The handicapped-spaces filter flag. */
    @JvmField
    val handicappedFilter: (Any?) -> Any? = { HandicappedFilterChanged(it as Boolean) }

    /** The map provider logo's padding (px). */
    @JvmField
    val paddingLogoMap: (Any?) -> Any? = { IntegerState(it as Int) }
}
