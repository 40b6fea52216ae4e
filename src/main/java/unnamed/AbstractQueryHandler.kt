package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

abstract class AbstractQueryHandler(
    val query: (Any?, Any?) -> Any?,
    val handler: (Any?, Any?) -> Any?,
    val handlerScheduler: Scheduler
) {
    val className = this::class.qualifiedName ?: this::class.java.simpleName

    /**
     * Without a scheduler the handler runs on the trampoline scheduler, on the calling thread.
     */
    constructor(query: (Any?, Any?) -> Any?, handler: (Any?, Any?) -> Any?) : this(query, handler, Schedulers.trampoline())
}
