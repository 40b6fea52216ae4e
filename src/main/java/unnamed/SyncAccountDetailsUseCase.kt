package unnamed

import javax.inject.Inject

/** Keeps the stored account and the account's legal entity drivers in step with the server. */
class SyncAccountDetailsUseCase @Inject constructor(
    val accountRepository: AccountRepository,
    val legalEntityDriversUseCase: GetLegalEntityDriverUseCase
) : UseCase()
