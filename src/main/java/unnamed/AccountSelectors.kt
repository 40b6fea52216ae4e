package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * Steps of [loadVehicleRegistration] over the stored account stream (OptionalValue of Account):
 * [accountMapper] takes the account's vehicles (an empty OptionalValue when there is no account),
 * [accountFilter] lets only a present list through.
 */
object AccountSelectors {
    @JvmField
    val accountMapper: (Any?) -> Any? = { account ->
        val value = (account as? OptionalValue<*>)?.value ?: account
        OptionalValue((value as? Account)?.vehicles)
    }

    @JvmField
    val accountFilter: (Any?) -> Boolean = { vehicles -> (vehicles as? OptionalValue<*>)?.value != null }
}
