package unnamed

import ru.galnelio.domain.entity.grant.Grant

/**
 * Turns what the grant paginator has loaded so far (its results, the whole list) into the list of
 * grants (GrantsActionHandler).
 */
object GrantsListMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as List<*>).filterIsInstance<Grant>()
}
