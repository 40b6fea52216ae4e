package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config

/** Data that a home screen store loads: the user's account and the city config. */
sealed class HomeAction : PaymentComParkingAction() {

    /** The account was read. */
    data class UserAccountDataLoadAction(val account: Account) : HomeAction()

    /** The config was read. */
    data class ConfigDataLoadAction(val config: Config) : HomeAction()
}
