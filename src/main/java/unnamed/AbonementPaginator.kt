package unnamed

/**
 * Pages through the account's abonements (see [BasePaginator]).
 */
interface AbonementPaginator {
    val results: Observable<List<Any?>>

    val isFinished: Boolean

    fun request(params: Either<*, *>)

    fun reload()
}
