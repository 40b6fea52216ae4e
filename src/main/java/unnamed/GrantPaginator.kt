package unnamed

/**
 * Pages through the account's grants (see [BasePaginator]).
 */
interface GrantPaginator {
    val results: Observable<List<Any?>>

    fun request(params: Either<*, *>)

    fun reload()
}
