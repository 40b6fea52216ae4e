package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle

/**
 * The mappers of the grant's lookups (SwitchedLambda 15): the grant's vehicle and the user's
 * account, each stored value unwrapped from its OptionalValue; a missing one, or a failed lookup,
 * gives an empty one (a new Vehicle / Account), so that the zip of the two still answers.
 */
object GrantMappers {
    @JvmField val vehicleMapper: (Any?) -> Any? = { (it as? OptionalValue<*>)?.value ?: Vehicle() }
    @JvmField val vehicleFallback: (Any?) -> Any? = { Vehicle() }
    @JvmField val accountMapper: (Any?) -> Any? = { (it as? OptionalValue<*>)?.value ?: Account() }
    @JvmField val accountFallback: (Any?) -> Any? = { Account() }
}
