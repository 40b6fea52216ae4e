package unnamed

import java.util.concurrent.TimeUnit

class ThrottledSupplier(
        val subject: PayOutputRepository,
        val caseId: Int
) : () -> Any {
    /**
     * Builds a different stream from the same subject for each caseId; ids not listed return the
     * subject unchanged.
     */
    override fun invoke(): Any {
        return when (caseId) {
            17 -> RxUtils.observeOnMainSingle<List<AccountState>?>(subject
                .map<List<AccountState>?>(MapFunction(11, PayOutputMapperE.variant22)))
            18 -> subject.map(MapFunction(21, ResultMapperLambda3.effectMapperTwentySeven))
            19 -> RxUtils.observeOnMainSingle<List<AccountState>?>(subject
                .map<List<AccountState>?>(DispatchMapFunction(9, PayOutputMapperG.variant28)))
            // Ids 10 to 13 keep only the first item in each 500 ms window, so repeated emissions
            // in quick bursts are dropped.
            10 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            11 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            12 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            13 -> subject.throttleFirst(500L, TimeUnit.MILLISECONDS)
            else -> subject
        }
    }
}
