package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import ru.garrotor.widget.domain.Reservation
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

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            // The widget's content functions take no composer or changed flags here: each
            // restarted group just renders its part again.
            1 -> (captured as WidgetStateHolder).refreshState()
            2 -> (captured as ContentPlaceholder).composeContent()
            else -> ZoneNumberText(captured as Reservation)
        }
    }

    /**
     * Kind 0 ignores both arguments and returns the info stream delivered on the main thread;
     * other kinds render and return Unit.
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
            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
