package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.Serializable

/**
 * Base of the arguments that a screen is opened with ([ZoneParams]...): they go into the screen's
 * arguments bundle as they are, so they are serializable.
 *
 * The companion puts a stream on a scheduler, for the sources that deliver on the main thread.
 */
abstract class ParcelableArgument : Serializable {

    companion object {
        /** [source], delivering its items on [scheduler]. */
        @JvmStatic
        fun <T : Any> observeOn(source: Observable<T>, scheduler: Scheduler): Observable<T> = source.observeOn(scheduler)

        /** [source], subscribed to on [scheduler]. */
        @JvmStatic
        fun <T : Any> subscribeOn(source: Observable<T>, scheduler: Scheduler): Observable<T> = source.subscribeOn(scheduler)
    }
}
