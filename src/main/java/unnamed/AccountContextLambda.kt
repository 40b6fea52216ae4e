/*
 * Builds the account-context stream from the use case and maps each emitted item to an action,
 * with state choosing the mapper: 0 uses the reservations-action mapper, and any other value uses
 * the context-loaded-action mapper. Each call to invoke calls buildUseCaseObservable again, so
 * every invocation gets its own stream.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase

class AccountContextLambda(
    useCase: GetAccountContextWithLastContextUseCase,
    state: Int,
) : Lambda<Observable<*>>(0), Function0<Observable<*>> {
    val useCase: GetAccountContextWithLastContextUseCase = useCase
    val state: Int = state

    /**
     * Both branches call the same method, which checks state again to choose the mapper.
     */
    override fun invoke(): Observable<*> = when (state) {
        0 -> createAccountContext()
        else -> createAccountContext()
    }

    /**
     * Maps the account context stream with the mapper selected by [state].
     */
    fun createAccountContext(): Observable<*> {
        when (state) {
            0 -> {
                val context = useCase.buildUseCaseObservable()
                return MappingStream(context, MappingFunction2(6, AccountContextMappers.toReservationsAction), 1)
            }
            else -> {
                val context = useCase.buildUseCaseObservable()
                return MappingStream(context, ActionFunctionAdapter(15, ContextActionMappers.toContextLoadedAction), 1)
            }
        }
    }
}
