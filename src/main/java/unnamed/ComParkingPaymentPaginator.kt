package unnamed

/**
 * Pages through the account's commercial parking payments (see [BasePaginator]).
 */
interface ComParkingPaymentPaginator {
    val results: Observable2<List<Any?>>

    fun request(params: Either<*, *>)

    fun reload()
}
