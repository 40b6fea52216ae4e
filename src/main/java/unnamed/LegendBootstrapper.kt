package unnamed

/**
 * The start action of the legend store, sent once every source of the store is subscribed; the
 * legend's content comes from its action source, so the action changes nothing by itself.
 */
class LegendBootstrapper private constructor() {

    override fun toString(): String = "LegendBootstrapper"

    companion object {
        @JvmField
        val INSTANCE = LegendBootstrapper()
    }
}
