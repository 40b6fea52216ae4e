/*
 * Builds an RxJava pipeline that turns a cost-change action into a cost result for the current
 * account. The pay method and provider come from the action's pay method info. The stored account
 * is filtered, mapped, reduced to one element and flat-mapped through the cost use case with those
 * params. The result is then mapped and delivered on the main thread.
 */
package unnamed

import ru.galnelio.domain.usecase.abonement.GetAbonementCostUseCase

class AbonementCostBuilder(val getAbonementCostUseCase: GetAbonementCostUseCase) : kotlin.Function2<Any, Any, Any> {
    override fun invoke(state: Any, action: Any): Any {
        // Throws ClassCastException if the action is not a CostChangeAction2; the state argument
        // is never read.
        val costAction = action as CostChangeAction2
        val payMethodInfo = costAction.payMethodWrapper.payMethodInfo
        // When payMethodInfo is null this yields the string "null", not a null value.
        val payMethod = (payMethodInfo?.method).toString()
        val payMethodInfo1 = costAction.payMethodWrapper.payMethodInfo
        val provider = payMethodInfo1?.provider
        val costParams = AbonementCostParams(costAction.abonementId, payMethod, provider)
        val account = getAbonementCostUseCase.getAccountLocalUseCase.accountRepository.getAccount()
        val filtered = FilterStream(account, AccountPredicate(6, MappingLambda3.IS_PRESENT_5), 0)
        val mapped = MapStream(filtered, AccountFunctionAdapter(2, MappingLambda3.UNWRAP_ACCOUNT_1), 1)
        val first = SingleOrError(mapped)
        val cost = FlatMappedStream(
            first,
            AccountFunctionAdapter(3, ChainedFunction(getAbonementCostUseCase, costParams, 10)),
            1
        )
        val result = MapStream(cost, CostFunctionAdapter(29, ActionMapperLambda.MAPPER_25), 1)
        return SchedulerUtils.onMainThread("mainThread()", result)
    }
}
