package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** The body of an observable that a store's effect creates: it runs on each subscription with the emitter. */
interface OnSubscribeHandler : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>)
}
