package unnamed

/** The light map has no location to move to: neither the user's nor a default one. */
class MapLiteNoLocationEvent private constructor() : MapLiteAction {

    override fun toString(): String = "MapLiteNoLocationEvent"

    companion object {
        @JvmField
        val INSTANCE = MapLiteNoLocationEvent()
    }
}
