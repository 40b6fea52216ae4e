package unnamed

import kotlin.jvm.internal.Lambda

class PayOutputListSupplier(
    val source: PayOutputRepository,
    val index: Int
) : Function0<t84<*>>, Lambda<t84<*>>(0) {
    /**
     * Every branch casts source to PayOutputHolder, so any other PayOutputRepository throws on
     * invoke.
     */
    override fun invoke(): t84<*> = when (index) {
        // Index 0 alone is not handed to the main-thread helper, so its stream keeps whatever
        // scheduler the subject delivers on.
        0 -> ja4(
            w94((source as PayOutputHolder).subject.o(), MappingLambda3.LIST_MAPPER::invoke, 0),
            MappingLambda3.LIST_SWITCH_MAPPER::invoke,
            1
        )
        // Same chain as index 0 with ActionTypes mappers, but delivered through the main-thread
        // helper.
        1 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            ja4(
                w94((source as PayOutputHolder).subject.o(), ActionTypes.LIST_MAPPER::invoke, 0),
                ActionTypes.LIST_SWITCH_MAPPER::invoke,
                1
            )
        )
        // Indexes 2 and 3 map each emission with r and use the scheduler variant of the helper,
        // unlike the ja4-based branches.
        2 -> SchedulerHelpers.withMainThreadScheduler(
            "mainThread()",
            (source as PayOutputHolder).subject.r(StateMapperFunction.PAY_OUTPUT_MAPPER::invoke)
        )
        3 -> SchedulerHelpers.withMainThreadScheduler(
            "mainThread()",
            (source as PayOutputHolder).subject.r(ParkingFunction.PAY_OUTPUT_MAPPER::invoke)
        )
        4 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            ja4((source as PayOutputHolder).subject, ErrorResultMapper.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        5 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            ja4((source as PayOutputHolder).subject, ErrorAndResultLambda.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        6 -> SchedulerHelpers.withMainThread(
            "mainThread()",
            ja4((source as PayOutputHolder).subject, ReactiveLambda.PAY_OUTPUT_MAPPER::invoke, 1)
        )
        else -> SchedulerHelpers.withMainThread(
            "mainThread()",
            ja4((source as PayOutputHolder).subject, PayOutputLambda.PAY_OUTPUT_MAPPER::invoke, 1)
        )
    }
}
