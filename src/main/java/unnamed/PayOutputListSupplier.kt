/*
 * Builds an Observable from a PayOutputHolder's subject, with the mapping chosen by index. source
 * must be a PayOutputHolder, or the cast throws. Indexes 0 and 1 pass the subject through
 * FilteredObservable and then MappedObservable, each with its own pair of functions. Index 2
 * flat-maps, and the other indexes map each emission with their own function. Every index except 0
 * is wrapped by SchedulerHelpers.withMainThread.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PayOutputListSupplier(
    val source: PayOutputRepository,
    val index: Int
) : Function0<io.reactivex.Observable<*>>, Lambda<io.reactivex.Observable<*>>(0) {
    override fun invoke(): io.reactivex.Observable<*> = when (index) {
        // hide() stops subscribers from casting the stream back to the subject. Indexes 2 and
        // above pass the subject itself.
        0 -> MappedObservable(
            FilteredObservable((source as PayOutputHolder).subject.hide(), MappingLambda3.LIST_MAPPER::invoke, 0),
            MappingLambda3.LIST_SWITCH_MAPPER::invoke,
            1
        )
        1 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            MappedObservable(
                FilteredObservable((source as PayOutputHolder).subject.hide(), ActionTypes.LIST_MAPPER::invoke, 0),
                ActionTypes.LIST_SWITCH_MAPPER::invoke,
                1
            )
        )
        // Indexes 2 (flat-mapping, the commercial parking's results) and 3 map each emission straight from the subject.
        2 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            FlatMapObservable((source as PayOutputHolder).subject, StateMapperFunction.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        3 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            MappedObservable((source as PayOutputHolder).subject, ParkingFunction.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        4 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            MappedObservable((source as PayOutputHolder).subject, ErrorResultMapper.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        5 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            MappedObservable((source as PayOutputHolder).subject, ErrorAndResultLambda.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        // The else branch below handles 7 and any other index, negatives included.
        6 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            MappedObservable((source as PayOutputHolder).subject, ReactiveLambda.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        else -> SchedulerHelpers.withMainThread(
            "mainThread()",
            MappedObservable((source as PayOutputHolder).subject, PayOutputLambda.PAY_OUTPUT_MAPPER::invoke, 1)
        )
    }
}
