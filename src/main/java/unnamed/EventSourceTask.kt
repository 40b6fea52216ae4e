package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.view.EnteredSumMapper

/**
 * The refill screen's sum steps (ActionEpic 0/1), run on the refill [state]:
 * 27: the text typed ([action], a ChangeEditTextAction) is read as a sum ([owner], the EnteredSumMapper) and answered with
 * that amount and the hint with the balance after the refill; 28: once the config is loaded ([action], a ConfigLoadedAction),
 * the sum given to the screen ([owner], the amount or null) is put in the field and the config's refill sums are offered.
 */
internal class EventSourceTask(
    private val action: EditTextAction,
    private val owner: Any?,
    private val state: RefillState,
    private val kind: Int
) : SingleOnSubscribe<Any?> {

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            27 -> {
                val mapper = owner as EnteredSumMapper
                val amount = mapper.parsePriceToCents((action as ChangeEditTextAction).newText)
                emitter.onSuccess(ResponseChangeEditTextAction(mapper.priceWithBalance(amount, state.account.balance), amount))
            }
            else -> {
                val config = (action as ConfigLoadedAction).config
                val amount = owner as Int? ?: 0
                val priceString = if (amount > 0) MoneyFormatter.format(amount) else ""
                emitter.onSuccess(SetDefaultSumAction(priceString, amount, config.refillSums.orEmpty()))
            }
        }
    }
}
