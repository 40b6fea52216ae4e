/*
 * Emits the action for the grant payment screen once per emit call; which constructor was used
 * fixes the kind. Kind 0 branches on the screen state, and kind 1 sends the chosen expand option's
 * payment to the parent.
 */
package unnamed

import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.BenefitsScreen

/**
 * Emits actions for the grant payment screen.
 * Kind 0 reacts to the current screen state, kind 1 sends the payment of the chosen expand option.
 */
class StateActionSubscriber private constructor(
    private val kind: Int,
    private val output: PayMethodsOutput,
    private val state: GrantPayState
) : EmitterSource {

    /**
     * Only the argument order tells these constructors apart: (output, state) selects kind 1 and
     * (state, output) selects kind 0.
     */
    constructor(output: PayMethodsOutput, state: GrantPayState) : this(1, output, state)

    constructor(state: GrantPayState, output: PayMethodsOutput) : this(0, output, state)

    /**
     * output is cast to SelectAbonementActionHandler, so any other PayMethodsOutput throws
     * ClassCastException.
     */
    override fun emit(emitter: Emitter) {
        when (kind) {
            0 -> {
                // Ordinal 0 navigates to BenefitsScreen before emitting NoOpAction, and ordinal 1
                // goes back to SELECT_GRANT; any other ordinal emits nothing.
                when (state.stateScreenGrantPay.ordinal) {
                    0 -> {
                        (output as SelectAbonementActionHandler).navigator.navigateTo(BenefitsScreen())
                        emitter.onNext(NoOpAction)
                    }
                    1 -> emitter.onNext(SetStateScreenGrantPayEvent(GrantPayStep.SELECT_GRANT))
                }
            }
            else -> {
                // grant and expandOption must both be set; otherwise !! throws before anything is
                // sent.
                val grantId = state.grant!!.id
                val expandOption = state.expandOption!!
                (output as SelectAbonementActionHandler).sender.sendToParent(
                    ClickPayExpandOption(
                        grantId,
                        expandOption.id.toString(),
                        expandOption.cost
                    )
                )
                emitter.onNext(NoOpAction)
            }
        }
    }

}
