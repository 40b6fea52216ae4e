/*
 * Emits one value per subscription, picked by variant.
 */
package unnamed

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ActionEmitter2(private val action: BannerAction, private val variant: Int) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (variant) {
            // Variant 0 wraps the ClearData city in a ReloginAction; any other variant emits
            // whether the ActionMarkerS value is non-null.
            0 -> emitter.onNext(ReloginAction((action as ClearData).city))
            else -> emitter.onNext(if ((action as ActionMarkerS).value != null) true else false)
        }

    }
}
