package unnamed

import javax.inject.Provider
import ru.galnelio.corepayment.internal.presentation.viewcontroller.PaymentViewController

/**
 * A module binding of a screen's graph over one input; [kind] picks the binding: 6 = the payment
 * screen's view controller over its store (the scoped aggregate, ScreenComponentFactory's presenterProvider,
 * which PaymentFragment.setState reads).
 */
class ModuleSingleInputFactory(
    val module: Any,
    val input: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        6 -> PaymentViewController(input.get() as PaymentStore)
        else -> throw IllegalStateException("no binding")
    }
}
