package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

/**
 * Supplier of an action source's stream: the locally stored account, as [useCase] answers it.
 * [index] tells apart the action sources that use it (0: com-parking payment, 2: e-mail report);
 * the com-parking's mapper takes the stored optional as it is, the e-mail report's takes the
 * [ru.galnelio.domain.entity.account.Account] itself, so kind 2 passes only a stored one, unwrapped,
 * on the main thread: after its form's e-mail field is set up, as the stored read of a device comes.
 */
class AccountLoader(
    private val useCase: GetAccountLocalUseCase,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? = if (index == 2) {
        @Suppress("UNCHECKED_CAST")
        (useCase.buildUseCaseObservable() as Observable<Any>).filter(MappingLambda.accountFilter).map(MappingLambda.accountMapper)
            .observeOn(AndroidSchedulers.mainThread())
    } else {
        useCase.buildUseCaseObservable()
    }
}
