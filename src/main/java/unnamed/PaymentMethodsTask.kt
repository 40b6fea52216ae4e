package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The bodies of the payment method selection screen's effects ([PaymentMethodsEffects]), picked by
 * [kind]. 13 (an adapter row tapped, [value] the [AdapterItemClickListenerAction]): the tapped row
 * becomes a [ClickItemAction], which the save effect (ScreenStateEmitter 2) saves and hands to
 * [output]. 12 (back pressed, [value] the state): [output] leaves the screen; no action follows.
 */
class PaymentMethodsTask(
    private val value: Any?,
    private val output: PaymentMethodsOutput,
    private val kind: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            13 -> emitter.onSuccess(ClickItemAction((value as AdapterItemClickListenerAction).params as DiffItem))
            else -> output.back()
        }
    }
}
