package unnamed

/**
 * Kind 0 (GrantsActionHandler): each grants list loaded after the paid abonement's [action]
 * (a VrpRequest) is searched for the grant bought ([GrantLookupLambda] 0, over the paginator's
 * state): the answer is [GrantPaidAction], or EmptyResult5.PaymentEmpty while it is not there.
 */
class ActionResultMapper(private val action: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        Observable.just(GrantLookupLambda(action as ActionBase4, 0).invoke(PaginatorState().apply { data = p1 as List<*> }))
}
