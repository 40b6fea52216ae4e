package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

internal class LegalEntityDriversProvider(
    private val accountUseCase: GetAccountLocalUseCase,
    private val legalEntityDriversUseCase: GetLegalEntityDriversByIdsLocalUseCase,
    private val switchId: Int,
) : Function0<RxObservable<*>> {

    /**
     * Both branches load the account, map it to drivers and deliver results on the main thread;
     * they differ only in which mapper turns the account into drivers.
     */
    fun load(): RxObservable<*> {
        when (switchId) {
            0 -> {
                val drivers = ChainedStream(accountUseCase.buildUseCaseObservable(),
                    FunctionAdapter(18, AccountLegalEntityDriversMapper(legalEntityDriversUseCase, 0)), 1)
                return RxSchedulers.observeOnMain("mainThread()", drivers)
            }

            else -> {
                val drivers = ChainedStream(accountUseCase.buildUseCaseObservable(),
                    FunctionAdapter(20, AccountLegalEntityDriversMapper(legalEntityDriversUseCase, 1)), 1)
                return RxSchedulers.observeOnMain("mainThread()", drivers)
            }
        }
    }

    /**
     * Every switchId goes through load(), which does the branching itself.
     */
    override fun invoke(): RxObservable<*> {
        return when (switchId) {
            0 -> load()
            else -> load()
        }
    }
}
