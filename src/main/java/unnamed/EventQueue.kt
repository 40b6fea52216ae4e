/*
 * Base class that appends events, nulls included, to a public list in arrival order.
 */
package unnamed

abstract class EventQueue {

    val events: MutableList<Any?> = mutableListOf()

    fun addEvent(e: Any?) {
        events.add(e)
    }

}
