package unnamed

import javax.inject.Provider

import ru.galnelio.domain.pay.SyncAccountMeAndUpdateGrantsUseCase

/**
 * A use case of the payment screen's graph built from two inputs; [kind] picks it.
 * The kinds follow the built classes' names in order, as ScreenComponentFactory numbers them.
 */
class PairInputFactory(
    val first: Provider<*>,
    val second: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        0 -> SyncAccountMeAndUpdateGrantsUseCase(first.piece(), second.piece())
        else -> throw IllegalStateException("no binding")
    }
}
