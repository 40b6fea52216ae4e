package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.CompletableOnSubscribe

/**
 * A completable whose work is [source] (Completable.create). [kind] only tells the call sites apart.
 */
class CreateCompletable(@JvmField val source: CompletableOnSubscribe, @JvmField val kind: Int) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        Completable.create(source).subscribe(observer)
    }
}
