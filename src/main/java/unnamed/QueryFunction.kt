package unnamed

import ru.galnelio.domain.entity.parkomat.Parkomat

/**
 * Filters the search results by the user's [query]; kind 11 takes the stored parkomats (an
 * [OptionalValue] of their list) and keeps those whose number or address holds the query, all of
 * them when the query is null or blank.
 */
class QueryFunction(val query: String?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        11 -> {
            val parkomats = ((value as OptionalValue<*>).value as List<*>?).orEmpty().filterIsInstance<Parkomat>()
            val text = query?.trim()?.lowercase()
            if (text.isNullOrEmpty()) {
                parkomats
            } else {
                parkomats.filter { it.number.toString().contains(text) || it.addressLowerCase?.contains(text) == true }
            }
        }
        else -> value
    }
}
