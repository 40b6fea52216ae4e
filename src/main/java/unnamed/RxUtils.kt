package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/** Small helpers: string concatenation, main-thread delivery, and the local-fallback transformer. */
object RxUtils {
    @JvmStatic
    fun concat(first: String?, second: String?): String = first + second

    @JvmStatic
    fun <T> observeOnMainSingle(source: Single<T>): Single<T> = source.observeOn(AndroidSchedulers.mainThread())

    /**
     * A transformer that, when the stream fails (the remote part), goes on with [fallback] (the
     * local data) instead of failing.
     */
    @JvmStatic
    fun <T> createTransformer(fallback: Observable<T>): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.onErrorResumeNext(fallback) }
}
