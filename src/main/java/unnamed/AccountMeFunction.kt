package unnamed

import ru.galnelio.domain.usecase.account.GetAccountMeUseCase

/**
 * Supplier of an action source's stream: the account as the back end answers it now, through
 * [useCase]. [index] tells apart the action sources that use it; each maps the account with its
 * own mapper.
 */
class AccountMeFunction(
    private val useCase: GetAccountMeUseCase,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = useCase.buildUseCaseObservable()
}
