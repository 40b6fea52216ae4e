package unnamed

import ru.galnelio.domain.entity.account.AccountContext

/** Mappers of a loaded account context to the account actions. */
object ContextActionMappers {

    /** The account context, loaded, as an [AccountContextAction]. */
    @JvmField
    val toContextLoadedAction: (Any?) -> Any? = { context -> AccountContextAction(context as AccountContext) }
}
