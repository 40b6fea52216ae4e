package unnamed

import io.reactivex.Completable
import io.reactivex.Flowable
import org.reactivestreams.Subscriber

/** The stream of a task ([kind] 0): it completes or fails as the task does (toFlowable). */
class TaskStreamAdapter(private val task: Completable, private val kind: Int) : Flowable<Any?>() {
    override fun subscribeActual(subscriber: Subscriber<in Any?>) {
        task.toFlowable<Any?>().subscribe(subscriber)
    }
}
