package unnamed

/**
 * Pages through the account's commercial parking payments (see [BasePaginator]); a payment paginator, as ScreenDataSupplier 3 reads it.
 */
interface ComParkingPaymentPaginator : PaymentPaginator {
    override val results: Observable<List<Any?>>

    override fun request(params: Either<*, *>)

    override fun reload()
}
