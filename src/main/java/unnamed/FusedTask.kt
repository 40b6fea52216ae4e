package unnamed

import io.reactivex.Flowable

/** A task that gives its stream itself, without an adapter. */
interface FusedTask {
    fun toStream(): Flowable<Any?>
}
