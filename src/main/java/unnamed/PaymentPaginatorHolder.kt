/*
 * Use case that only holds a payment paginator.
 */
package unnamed

class PaymentPaginatorHolder(
    val paymentPaginator: PaymentPaginator,
) : UseCase()
