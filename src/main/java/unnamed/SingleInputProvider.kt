package unnamed

import javax.inject.Provider

import ru.galnelio.corepayment.internal.domain.AbonementPayParamsBuilder
import ru.galnelio.corepayment.internal.domain.ComParkingPayParamsBuilder
import ru.galnelio.corepayment.internal.domain.ExpandOptionPayParamsBuilder
import ru.galnelio.corepayment.internal.domain.FinePayParamsBuilder
import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.ReloadGrantsBindActionSource
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.ReloadUserAccountBindActionSource

/**
 * What several pieces of the payment screen's store share, built from one input; [kind] picks it.
 * The kinds follow the built classes' names in order, as ScreenComponentFactory numbers them.
 */
class SingleInputProvider(
    val input: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        23 -> AbonementPayParamsBuilder(input.piece())
        24 -> ComParkingPayParamsBuilder(input.piece())
        25 -> ExpandOptionPayParamsBuilder(input.piece())
        26 -> FinePayParamsBuilder(input.piece())
        27 -> RefillPayParamsBuilder(input.piece())
        28 -> ReloadGrantsBindActionSource(input.piece())
        29 -> ReloadUserAccountBindActionSource(input.piece())
        else -> throw IllegalStateException("no binding")
    }
}
