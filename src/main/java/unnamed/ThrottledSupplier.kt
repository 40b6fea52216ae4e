/*
 * On each call, derives a stream from subject picked by caseId. Cases 17 and 19 deliver on the
 * Android main thread, case 18 maps every item, cases 10 to 13 throttle, and any other id returns
 * subject unchanged.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ThrottledSupplier(
        val subject: Observable<out Any>,
        val caseId: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseId) {
            17 -> subject
                .observeOn(AndroidSchedulers.mainThread())
            18 -> subject.map(MapFunction(21, ResultMapperLambda3.effectMapperTwentySeven))
            // The selected account's id as it changes, delivered on the main thread.
            19 -> subject
                .observeOn(AndroidSchedulers.mainThread())
            // Passes the first item and drops others for 500 ms, so items at 0, 200 and 600 ms
            // yield those at 0 and 600.
            10 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            11 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            12 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            13 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            else -> subject
        }
    }
}
