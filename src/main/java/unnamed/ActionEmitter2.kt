package unnamed

import io.reactivex.ObservableEmitter

class ActionEmitter2(private val action: UiAction, private val variant: Int) : cb4<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // Variant 0 expects a ClearData action; any other value expects ActionMarkerS, otherwise
        // the cast throws.
        when (variant) {
            0 -> emitter.onNext(CityResult((action as ClearData).city))
            else -> emitter.onNext(if ((action as ActionMarkerS).value != null) true else false)
        }

    }
}
