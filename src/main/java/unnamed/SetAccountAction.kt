/*
 * Action carrying an Account; toString prints it as SetAccount(account=...).
 */
package unnamed

import ru.galnelio.domain.entity.account.Account

data class SetAccountAction(val account: Account) : BaseAction4() {
    override fun toString(): String {
        return "SetAccount(account=$account)"
    }
}
