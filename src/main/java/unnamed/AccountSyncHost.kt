package unnamed

/**
 * The use case that loads the signed-in account (accounts/me) again through [accountRepository]
 * (AccountRepositoryImpl), as the payment, push and foreground syncs use it; the legal entity
 * drivers' model comes with it.
 */
class AccountSyncHost(
    val accountRepository: AccountRepository,
    val legalEntityDriverViewModel: LegalEntityDriverViewModel
) : UseCase()
