package unnamed

import ru.galnelio.domain.entity.search.SearchObjectType

/** Conditions of the search streams that need nothing but their value. */
object StatelessLambda {

    /** A search type narrows the search: every type but [SearchObjectType.ALL]. */
    @JvmField
    val searchCondition: (Any?) -> Boolean = { type -> type != SearchObjectType.ALL }
}
