/*
 * Carries a loaded Account and its legal-entity driver info as a BaseClickAction.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.legalentity.LegalEntityDriverInfo

data class AccountLoaded(val account: Account, val legalEntityDriversInfo: ArrayList<LegalEntityDriverInfo>) :
    BaseClickAction()
