package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

/**
 * Supplier of an action source's stream: the locally stored account, as [useCase] answers it.
 * [index] tells apart the action sources that use it; each maps the account with its own mapper.
 */
class AccountStreamFactory(
    private val useCase: GetAccountLocalUseCase,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = useCase.buildUseCaseObservable()
}
