package unnamed

import ru.galnelio.domain.entity.account.AccountContext

/** Mappers of a loaded account context to the results that a store reduces. */
object AccountContextMappers {

    /** The account context as its reservations (none when the context has no list). */
    @JvmField
    val toReservationsAction: (Any?) -> Any? = { context ->
        AccountReservationsLoaded((context as AccountContext).reservations.orEmpty())
    }
}
