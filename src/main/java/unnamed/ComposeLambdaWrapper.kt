/*
 * Groups lambda bodies for composition and for a parking-cost request, with variant fixed at
 * construction choosing which one runs. Composable variants go from invoke to compose, which casts
 * payload and useCase to what that body needs and passes changedBits with bit 0 set. Variant 3
 * comes only from the first constructor; invoke then builds a cost request from changedBits and
 * the payload text, maps the use case's observable through CostResultLambdas.toCostResult, and
 * returns the result of SingleSchedulerHelper.observeOnMain.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.internal.ComposableLambda
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import ru.garrotor.widget.domain.Reservation
import ru.galnelio.domain.usecase.comparking.GetCostComParkingUseCase

/**
 * Several two-argument lambda bodies sharing one class; [variant] selects the body that runs.
 */
class ComposeLambdaWrapper : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val variant: Int
    /**
     * Forwarded to composable bodies with bit 0 forced on; in variant 3 it is the first
     * cost-request value.
     */
    val changedBits: Int
    val payload: Any?
    val useCase: Any?

    constructor(changedBits: Int, payload: String, useCase: GetCostComParkingUseCase) : super(2) {
        variant = 3
        this.changedBits = changedBits
        this.payload = payload
        this.useCase = useCase
    }

    constructor(payload: Any?, useCase: Any?, changedBits: Int, variant: Int) : super(2) {
        this.variant = variant
        this.payload = payload
        this.useCase = useCase
        this.changedBits = changedBits
    }

    fun compose(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Copied so provideValues gets a fresh array instead of the stored one.
                val values = payload as Array<ProvidedValue<*>>
                LocalProvision.provideValues(
                    Arrays.copyOf(values, values.size),
                    useCase as Function2<Composer, Int, Unit>,
                    composer,
                    changedBits or 1
                )
            }
            1 -> {
                (payload as ComposableLambda).invoke(useCase, composer, changedBits or 1)
            }
            else -> ReservationViews.reservationCard(payload as Reservation, useCase as String, composer, changedBits or 1)
        }
    }

    /**
     * Except in variant 3, p1 must be a Composer and p2 a Number, or the casts throw
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
            3 -> {
                p1 as PaymentComParkingState
                p2 as CostErrorBaseAction
                val text = payload as String
                val request = CostParams(changedBits, text)
                val costSource = (useCase as GetCostComParkingUseCase).getObservable(request)
                val mapper = RxFunctionAdapter(7, CostResultLambdas.toCostResult)
                val mapped = MappedSingle(costSource, mapper, 1)
                // Only this branch returns something other than Unit.
                return SingleSchedulerHelper.observeOnMain("mainThread()", mapped)
            }
            else -> {
                compose(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
