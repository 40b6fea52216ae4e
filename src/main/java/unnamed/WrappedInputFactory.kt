package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

/**
 * A use case of the payment screen's graph built over one input; [kind] picks it.
 * The kinds follow the built classes' names in order, as ScreenComponentFactory numbers them.
 */
class WrappedInputFactory(
    val input: Provider<*>,
    val kind: Int
) : Provider<Any> {

    override fun get(): Any = when (kind) {
        6 -> IsNeedOpenInExternalWebUseCase(input.piece())
        else -> throw IllegalStateException("no binding")
    }
}
