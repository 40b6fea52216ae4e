/*
 * Turns the local config use case into one of eleven reactive chains, chosen by index each time
 * the object is invoked with no arguments. Most branches filter the config stream, map it once or
 * twice through shared reducer or timezone lambdas, and pass the result to
 * MainThreadCalls.observeOnMainThread; indexes 2 and 7 return their chain without that step.
 * Indexes 0, 6 and 9 drop duplicates before filtering, index 1 after mapping, and the fallback
 * branch keeps only the first mapped value. Every invoke calls getConfigLocal again and builds a
 * new chain, so no stream is shared between calls.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase

/**
 * Builds the local config stream selected by [index].
 */
class ConfigStreamFactory(
    val useCase: GetConfigLocalUseCase,
    val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Any index outside 0..9, for example 10 or -1, takes the else branch rather than failing.
     */
    fun buildStream(): Observable<*> = when (index) {
        0 -> {
            // distinctValues runs on the raw configs here, so the duplicate check happens ahead of
            // the filter.
            val distinct = useCase.getConfigLocal().distinctValues()
            val filtered = FilterStream(distinct, LambdaPredicate(18, ConfigReducerLambdas.configFilter), 0)
            val mapped = MapStream(filtered, LambdaFunction(27, ConfigReducerLambdas.configMapper), 1)
            val result = MapStream(mapped, LambdaFunction(28, ConfigReducerLambdas.setConfigMapper), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        1 -> {
            val source = useCase.getConfigLocal()
            val filtered = FilterStream(source, LambdaFunction(18, ConfigReducerLambdas.configFilter), 0)
            val mapped = MapStream(filtered, LambdaMapper(29, ConfigReducerLambdas.configMapper), 1)
            // Here duplicates are judged on the mapped values, with an identity key and
            // ComparisonLambdas.sameValue as the comparer, not on raw configs as in branches 0, 6
            // and 9.
            val distinct = DistinctStream(
                mapped,
                StreamFunctions.IDENTITY,
                LambdaComparer(ComparisonLambdas.sameValue, 8),
                0
            )
            // The deduplicated value becomes the loaded action before the main-thread step.
            val result = MapStream(distinct, LambdaTransform(0, ConfigReducerLambdas.loadedAction), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        2 -> {
            val source = useCase.getConfigLocal()
            // A single mapping through FeatureToggleLambdas.enabledMapper, with no filter and no
            // main-thread step.
            MapStream(source, LambdaConverter(26, FeatureToggleLambdas.enabledMapper), 1)
        }
        3 -> {
            val source = useCase.getConfigLocal()
            // Same filter, map, map shape as branch 0, but with the timezone lambdas and no
            // deduplication.
            val filtered = FilterStream(source, LambdaFilter(7, TimezoneLambdas.configFilter), 0)
            val mapped = MapStream(filtered, LambdaSelector(29, TimezoneLambdas.configMapper), 1)
            val result = MapStream(mapped, LambdaProjector(0, TimezoneLambdas.timezoneMapper), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        4 -> {
            val source = useCase.getConfigLocal()
            // StateMapperFunction is created anew on every call, unlike the shared lambda objects
            // the other branches use.
            val result = MapStream(source, LambdaMapping(3, StateMapperFunction(17)), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        5 -> {
            val source = useCase.getConfigLocal()
            val result = MapStream(source, LambdaMapping(10, ConfigViewLambdas.viewMapper), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        6 -> {
            val distinct = useCase.getConfigLocal().distinctValues()
            val filtered = FilterStream(distinct, LambdaFilter(28, ConfigReducerLambdas.configFilter), 0)
            val mapped = MapStream(filtered, LambdaAdapter(2, ConfigReducerLambdas.configMapper), 1)
            val result = MapStream(mapped, LambdaAdapter(3, ConfigReducerLambdas.setConfigMapper), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        7 -> {
            val source = useCase.getConfigLocal()
            val filtered = FilterStream(source, LambdaCondition(10, TimezoneLambdas.configFilter), 0)
            val mapped = MapStream(filtered, LambdaResolver(23, TimezoneLambdas.configMapper), 1)
            // Built like branch 3 but returned without observeOnMainThread.
            MapStream(mapped, LambdaResolver(24, TimezoneLambdas.timezoneMapper), 1)
        }
        8 -> {
            val source = useCase.getConfigLocal()
            val filtered = FilterStream(source, LambdaCondition(12, ConfigReducerLambdas.configFilter), 0)
            val mapped = MapStream(filtered, LambdaApplier(0, ConfigReducerLambdas.configMapper), 1)
            // Differs from branch 0 in its final mapper, setConfigMapper2, and in having no
            // deduplication.
            val result = MapStream(mapped, LambdaApplier(1, ConfigReducerLambdas.setConfigMapper2), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        9 -> {
            val distinct = useCase.getConfigLocal().distinctValues()
            val filtered = FilterStream(distinct, LambdaCondition(20, ConfigReducerLambdas.configFilter), 0)
            val mapped = MapStream(filtered, LambdaApplier(21, ConfigReducerLambdas.configMapper), 1)
            val result = MapStream(mapped, LambdaApplier(22, ConfigReducerLambdas.setConfigMapper), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
        else -> {
            val source = useCase.getConfigLocal()
            val filtered = FilterStream(source, LambdaCondition(22, ConfigReducerLambdas.configFilter), 0)
            // takeFirst sits after the first map, so only the first config that passes the filter
            // reaches setConfigMapper.
            val first = MapStream(filtered, LambdaApplier(28, ConfigReducerLambdas.configMapper), 1).takeFirst()
            val result = MapStream(first, LambdaApplier(29, ConfigReducerLambdas.setConfigMapper), 1)
            MainThreadCalls.observeOnMainThread("mainThread()", result)
        }
    }

    /**
     * Each invocation builds a fresh chain.
     */
    override operator fun invoke(): Any? = buildStream()
}
