package unnamed

/**
 * Turns one list into page [pageNumber] of a paginator ([BasePaginator.Page]). The kind says which
 * list and how: 3 (abonements), 5 (commercial parking payments), 7 (grants), 9 (payments) take the
 * page that the server sent as it is; 4, 6, 8, 10 take the whole locally stored list of the same
 * items and cut the page out of it. Abonements, grants and payments come 20 to a page, commercial
 * parking payments 10.
 */
class OffsetFunction(val pageNumber: Int, val kind: Int) : (Any?) -> Any? {

    private val pageSize: Int
        get() = when (kind) {
            5, 6 -> 10
            else -> 20
        }

    override fun invoke(p1: Any?): Any? {
        val list: List<Any?> = when (p1) {
            is OptionalValue<*> -> (p1.value as? List<*>) ?: emptyList()
            is List<*> -> p1
            else -> emptyList()
        }
        return when (kind) {
            4, 6, 8, 10 -> {
                val from = ((pageNumber - 1) * pageSize).coerceIn(0, list.size)
                val to = (from + pageSize).coerceAtMost(list.size)
                BasePaginator.Page(pageNumber, ArrayList(list.subList(from, to)), to >= list.size)
            }
            else -> BasePaginator.Page(pageNumber, ArrayList(list), list.size < pageSize)
        }
    }
}
