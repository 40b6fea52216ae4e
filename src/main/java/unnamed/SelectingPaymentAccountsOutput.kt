package unnamed

/** Where the payment account selection screen sends its results (back, account chosen). */
interface SelectingPaymentAccountsOutput
