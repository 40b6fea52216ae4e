package unnamed

/**
 * A lambda under the id the caller picked, callable by RxJava as map/flatMap function (see
 * [FunctionAdapterBase]); [just] is RxJava's Observable.just.
 */
class ObservableFactory(id: Int, fn: Any?) : FunctionAdapterBase(id, fn) {
    companion object {
        @JvmStatic
        fun <T : Any> just(value: T): io.reactivex.Observable<T> = io.reactivex.Observable.just(value)
    }
}
