package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.comparking.GetInfoComParkingUseCase

/**
 * One class serving several callbacks, chosen by kind; captured holds a different type per kind.
 */
class GetInfoComParkingLambda(
    val captured: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind 0 form, where changedFlags carries the value wrapped as the license plate.
     */
    constructor(changedFlags: Int, useCase: GetInfoComParkingUseCase) : this(useCase, changedFlags, 0)

    /**
     * Kind 0 ignores both arguments and returns the info stream delivered on the main thread. The
     * rendering kinds (1, 2 and the rest: the widget's composable content, which a plain callback
     * cannot call) are [GetInfoComParkingContentLambda]; nothing passes them here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val info = (captured as GetInfoComParkingUseCase)
                    .getInfo(ComParkingInfoParams(changedFlags))
                    .toObservable()
                val mapped = ObservableTransform(info, FunctionAdapter(6, StateMapperFunction.instance24), 1)
                return RxHelpers.observeOnMain("mainThread()", mapped)
            }
            else -> throw IllegalArgumentException("GetInfoComParkingLambda kind $kind renders: see GetInfoComParkingContentLambda")
        }
    }
}
