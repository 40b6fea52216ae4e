package unnamed

/**
 * A named marker value of the carried coroutines code (such as [noThreadElements]): it equals only
 * itself and shows as its name in angle brackets.
 */
class Marker(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
