package unnamed

import ru.galnelio.domain.entity.abonement.Cost
import ru.galnelio.domain.entity.account.Account

/** Steps shared by several use-case streams (ChainedFunction 6, 10 and the default-vehicle check). */
object CommonLambdas {

    /** Whether the local account is stored. */
    @JvmField
    val accountVehiclesFilter = { account: Any? -> (account as OptionalValue<*>).isPresent() }

    /** The vehicles of the stored account. */
    @JvmField
    val accountVehicles = { account: Any? -> ((account as OptionalValue<*>).get() as Account).vehicles }

    /** The abonement cost that the server answered. */
    @JvmField
    val abonementCostMapper = { cost: Any? -> (cost as OptionalValue<*>).get() as Cost }

    /** Lets only non-null values through. */
    @JvmField
    val isNotNull = { value: Any? -> value != null }
}
