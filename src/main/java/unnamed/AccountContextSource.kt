package unnamed

/**
 * Where the account context (balance, vehicles, reservations of the signed-in account) comes from;
 * GetAccountContextUseCase holds one once something assigns it.
 */
interface AccountContextSource
