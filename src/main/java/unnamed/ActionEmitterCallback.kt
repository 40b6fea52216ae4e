package unnamed

import io.reactivex.ObservableEmitter

/**
 * The benefits screen's effects that hand a click to its output (the store's [ScreenLifecycle],
 * a [BenefitsOutput]): given the store and the vehicle item's action, the chosen vehicle goes on
 * ([BenefitsOutput.onClickOneVehicleSelected]); given the action and the store, the tap on paying a
 * grant ([BenefitsOutput.onPayClicked]). Either stream then completes without an item.
 */
class ActionEmitterCallback private constructor(
    @JvmField val output: ScreenLifecycle,
    @JvmField val action: Any?,
    @JvmField val vehicleSelected: Boolean
) : ActionSubscriber {

    constructor(output: ScreenLifecycle, action: AdapterItemAction) : this(output, action, true)

    constructor(action: AdapterAction3, output: ScreenLifecycle) : this(output, action, false)

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        val benefitsOutput = output as BenefitsOutput
        if (vehicleSelected) {
            benefitsOutput.onClickOneVehicleSelected(action)
        } else {
            benefitsOutput.onPayClicked()
        }
        emitter.onComplete()
    }
}
