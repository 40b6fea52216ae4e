package unnamed

import javax.inject.Provider

/**
 * A module binding of a screen's graph that takes only the module; [kind] picks the binding:
 * 21 = the payment store's initial state (ScreenComponentFactory's position 48 of the store).
 */
class ModuleFactory(
    val module: Any,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        21 -> PaymentReducer.initialState()
        else -> throw IllegalStateException("no binding")
    }
}
