package unnamed

/**
 * Pages through the account's abonements (see [BasePaginator]).
 */
interface AbonementPaginator {
    val results: Observable2<List<Any?>>

    val isFinished: Boolean

    fun request(params: Either<*, *>)

    fun reload()
}
