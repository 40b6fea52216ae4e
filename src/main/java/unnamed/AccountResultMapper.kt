package unnamed

import ru.galnelio.domain.entity.account.Account

/**
 * The filters and mappers of the vehicles list's sources ([MainActionProducer] 2): the stored
 * account (while there is one), the account's vehicles and the stored reservations (both lists).
 */
object AccountResultMapper {

    @JvmField
    val accountFilter: (Any?) -> Boolean = { (it as OptionalValue<*>).isPresent() }

    @JvmField
    val accountMapper: (Any?) -> Any = { (it as OptionalValue<*>).get() as Account }

    /** The vehicles come as the request's OptionalValue of the list (or, after an error, the empty list itself). */
    @JvmField
    val vehiclesFilter: (Any?) -> Boolean = { ((it as? OptionalValue<*>)?.value ?: it) is List<*> }

    @JvmField
    val vehiclesMapper: (Any?) -> Any = { ((it as? OptionalValue<*>)?.value ?: it) as List<*> }

    @JvmField
    val reservationsFilter: (Any?) -> Boolean = { it is List<*> }

    @JvmField
    val reservationsMapper: (Any?) -> Any = { it as List<*> }
}
