/*
 * Builds an ActionSource from an AccountContextLambda over the account-context use case, on
 * RxJava's io scheduler.
 */
package unnamed

import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase

class AccountContextHolder(
    getAccountContextWithLastContextUseCase: GetAccountContextWithLastContextUseCase
) : ActionSource(
    AccountContextLambda(getAccountContextWithLastContextUseCase, 1),
    io.reactivex.schedulers.Schedulers.io()
)
