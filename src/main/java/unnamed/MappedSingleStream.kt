package unnamed

import io.reactivex.Single
import io.reactivex.SingleObserver

/**
 * The first value of [source] mapped by [mapper]; fails when [source] ends without a value.
 * [kind] only tells the call sites apart.
 */
class MappedSingleStream(
    @JvmField val source: Any?,
    @JvmField val mapper: Any?,
    @JvmField val kind: Int
) : Single<Any?>() {

    override fun subscribeActual(observer: SingleObserver<in Any?>) {
        RxInterop.observable(source)
            .firstOrError()
            .map { value -> RxInterop.call(mapper, value) }
            .subscribe(observer)
    }
}
