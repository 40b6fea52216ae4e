package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The payment abonement screen's effects that hand their action on to the screen's output
 * ([ActionOutput], which routes it and answers the actions that follow, if any): [kind] 0 the
 * change of the payment method (ChangeMethodPaymentAbonementClickSideEffect, on
 * PayMethodChangedAction), 1 back (ExitPaymentAbonementSideEffect, on NavigateBackAction).
 */
class OutputStateEffect(
    private val output: ActionOutput,
    private val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, action: Any?): Any? = output.invoke(action)
}
