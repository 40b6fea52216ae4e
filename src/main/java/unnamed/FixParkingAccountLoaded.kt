package unnamed

import ru.galnelio.domain.entity.account.Account

/** The user's [account] was read for the fix-parking screen. */
data class FixParkingAccountLoaded(val account: Account) : ParkingAction()
