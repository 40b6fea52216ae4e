package unnamed

/**
 * Pages through the account's payments (see [BasePaginator]).
 */
interface PaymentPaginator {
    val results: Observable<List<Any?>>

    fun request(params: Either<*, *>)

    fun reload()
}
