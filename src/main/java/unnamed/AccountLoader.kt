package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

/**
 * Supplier of an action source's stream: the locally stored account, as [useCase] answers it.
 * [index] tells apart the action sources that use it (0: com-parking payment, 2: e-mail report);
 * each takes the same stream and maps it with its own mapper.
 */
class AccountLoader(
    private val useCase: GetAccountLocalUseCase,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = useCase.buildUseCaseObservable()
}
