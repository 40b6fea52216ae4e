package unnamed

import ru.galnelio.domain.entity.account.Account

/** The menu's combiners of its account streams (EffectDispatcher 9). */
object MenuCombiners {

    /**
     * The stored account, once its legal entity drivers are loaded too, as the menu's account
     * action; the reducer takes the drivers' info from the account itself.
     */
    @JvmField
    val accountWithDrivers: (Any?, Any?) -> Any = { account, _ -> MenuAccountLoaded(account as Account) }
}
