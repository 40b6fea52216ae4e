package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config

/**
 * The server configuration of the city, with the signed-in account when there is one; the abonement
 * payment screen takes it as one of its actions (GetAccountAndConfigActionSource), which its effects
 * read as [ActionInput].
 */
data class ClientConfigurationData(
    val config: Config,
    val account: Account?
) : ActionInput()
