/*
 * Tracks an index into a route list. hasNext needs routes to be set, because the no-arg
 * constructor leaves it null.
 */
package unnamed

class RouteCursor {

    @JvmField
    var routes: List<*>? = null

    @JvmField
    var index: Int = 0

    constructor(inputRoutes: ArrayList<*>) {
        routes = inputRoutes
    }

    constructor()

    fun hasNext(): Boolean {
        return index < routes!!.size
    }
}
