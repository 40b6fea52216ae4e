package unnamed

/**
 * The filter and map that turn the stored account's stream of OptionalValue into the account:
 * empty values are dropped, present ones unwrapped.
 */
object AccountLambdas {

    /** True when an account is stored. */
    @JvmField val HAS_ACCOUNT: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent() }

    /** The stored account of a present value. */
    @JvmField val TO_ACCOUNT: (Any?) -> Any? = { (it as OptionalValue<*>).get() }

    @JvmField val accountFilter = HAS_ACCOUNT
    @JvmField val accountMapper = TO_ACCOUNT

    /**
     * The main screen's account source (DispatchLambda 6): once the account's vehicle icons are
     * made (CityContextLambda 25 answers Unit), nothing changes on the screen.
     */
    @JvmField val balanceMapper: (Any?) -> Any? = { MainAction.Ignore }

    // RefillAccountFacade: the account to show and the account to refill.
    @JvmField val loadAccountTransform = HAS_ACCOUNT
    @JvmField val loadAccountSelector = TO_ACCOUNT
    @JvmField val refillAccountTransform = HAS_ACCOUNT
    @JvmField val refillAccountSelector = TO_ACCOUNT
}
