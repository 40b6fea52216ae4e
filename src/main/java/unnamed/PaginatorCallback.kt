package unnamed

/**
 * The paginators' "read these ids back from the local store" step: the same function object as
 * [SwitchLambda2] (kind 18: the payments of a [ru.galnelio.data.paginator.payment.PaymentPaginatorImpl]).
 */
typealias PaginatorCallback = SwitchLambda2
