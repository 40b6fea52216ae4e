package unnamed

import javax.inject.Provider

/**
 * A module binding of a screen's graph over three inputs; [kind] picks the binding: 21 = the payment
 * store's reducer (ScreenComponentFactory's position 24 of the store), which reads none of its inputs
 * (dependencies 27, 20 = the ResourceManager, 5), so they are not asked for.
 */
class ModuleThreeInputFactory(
    val module: Any,
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        21 -> PaymentReducer()
        else -> throw IllegalStateException("no binding")
    }
}
