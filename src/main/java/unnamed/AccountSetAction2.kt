package unnamed

import ru.galnelio.domain.entity.account.Account

/** Gated parking: the locally stored account (null when there is none), kept in the state's `account`. */
data class AccountSetAction2(val account: Account?) : ActionEvent()
