package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.functions.Action
import org.reactivestreams.Publisher

/**
 * A step of the token sync as a Completable: [kind] 1 runs the action [body]; 4 completes when
 * the stream [body] does (fromPublisher).
 */
class TaskWrapper(private val body: Any?, private val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        val task = when (kind) {
            1 -> Completable.fromAction(body as Action)
            4 -> Completable.fromPublisher(body as Publisher<*>)
            else -> throw IllegalArgumentException("TaskWrapper kind $kind")
        }
        task.subscribe(observer)
    }
}
