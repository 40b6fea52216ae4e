/*
 * Turns one stored boolean into one emitted event per subscription, with mode choosing which event
 * type carries the flag.
 */
package unnamed

import io.reactivex.ObservableEmitter

internal class BooleanWrapper(val mode : Int, val flag: Boolean) : ActionSubscriber {

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        // Mode 0 emits a congestion-visibility change; every other mode emits a handicapped-filter
        // change with isEnabled set to the flag.
        when(mode){
            0->{
                emitter.onNext(CongestionVisibilityChanged(flag))
            }
            else->{
                val mapper = ResultMapper.instance
                emitter.onNext(HandicappedFilterChanged(isEnabled = flag))
            }
        }
    }

}
