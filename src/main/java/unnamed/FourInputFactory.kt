package unnamed

import javax.inject.Provider

import ru.galnelio.corepayment.RefillAccountFacade

/**
 * What the payment screen's graph builds from four inputs; [kind] picks it.
 * The kinds follow the built classes' names in order, as ScreenComponentFactory numbers them.
 */
class FourInputFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        20 -> RefillAccountFacade(first.piece(), second.piece(), third.piece(), fourth.piece())
        else -> throw IllegalStateException("no binding")
    }
}
