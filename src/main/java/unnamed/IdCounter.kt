package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** The count of the layout nodes made so far (each [LayoutNode] adds one when it is made). */
object IdCounter {
    @JvmField
    val lastId = AtomicInteger(0)
}
