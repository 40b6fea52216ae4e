package unnamed

/** Where the payment account selection screen sends its results (back, account chosen). */
interface SelectingPaymentAccountsOutput {

    /** Back: the choice closes, the account stays as it was. */
    fun back()

    /** The account of [paymentAccountId] (a legal entity driver's id, or the personal account's) was chosen. */
    fun selectAccount(paymentAccountId: String)
}
