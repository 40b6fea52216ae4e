package unnamed

import javax.inject.Inject

/** Loads the signed-in account (accounts/me) again, through [accountRepository] (AccountRepositoryImpl). */
class SyncAccountMeUseCase @Inject constructor(
    val accountRepository: AccountRepository
) : UseCase()
