/*
 * Maps one argument to a result by switching on the index fixed at construction. Error indices
 * turn a Throwable into VehicleSelectResult or a wrapped failure. OptionalValue indices either
 * check the value or cast its content to Account, Config, String or Reservation. Other indices
 * wrap a value into an action. Each branch casts its argument to the type that index expects, so
 * any other type throws ClassCastException. The extension helpers switch on the same index again
 * to choose their result.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.Reservation

// One class for many small stream steps; the index picks the step.
class CaseLambda(val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Shared instances exist for indices 0 to 29. Index 29, and any index outside 0..28, reaches
     * the else branch, which wraps a Vehicle in SetNewVehicle2.
     */
    companion object {
        val INSTANCE_0 = CaseLambda(0)
        val INSTANCE_1 = CaseLambda(1)
        val INSTANCE_2 = CaseLambda(2)
        val INSTANCE_3 = CaseLambda(3)
        val INSTANCE_4 = CaseLambda(4)
        val INSTANCE_5 = CaseLambda(5)
        val INSTANCE_6 = CaseLambda(6)
        val INSTANCE_7 = CaseLambda(7)
        val INSTANCE_8 = CaseLambda(8)
        val INSTANCE_9 = CaseLambda(9)
        val INSTANCE_10 = CaseLambda(10)
        val INSTANCE_11 = CaseLambda(11)
        val INSTANCE_12 = CaseLambda(12)
        val INSTANCE_13 = CaseLambda(13)
        val INSTANCE_14 = CaseLambda(14)
        val INSTANCE_15 = CaseLambda(15)
        val INSTANCE_16 = CaseLambda(16)
        val INSTANCE_17 = CaseLambda(17)
        val INSTANCE_18 = CaseLambda(18)
        val INSTANCE_19 = CaseLambda(19)
        val INSTANCE_20 = CaseLambda(20)
        val INSTANCE_21 = CaseLambda(21)
        val INSTANCE_22 = CaseLambda(22)
        val INSTANCE_23 = CaseLambda(23)
        val INSTANCE_24 = CaseLambda(24)
        val INSTANCE_25 = CaseLambda(25)
        val INSTANCE_26 = CaseLambda(26)
        val INSTANCE_27 = CaseLambda(27)
        val INSTANCE_28 = CaseLambda(28)
        val INSTANCE_29 = CaseLambda(29)
    }

    /**
     * For example, INSTANCE_11 given an OptionalValue that holds a Config fails at the as Account
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when(index) {
            0 -> (p1 as Throwable).consumeError()
            // Ignores its argument and returns the VehicleSelectResult object.
            1 -> VehicleSelectResult
            2 -> (p1 as Throwable).consumeError()
            3 -> (p1 as Throwable).consumeError()
            4 -> (p1 as Throwable).consumeError()
            5 -> (p1 as Throwable).toFailure()
            6 -> (p1 as Throwable).toFailure()
            7 -> (p1 as Throwable).toFailure()
            8 -> (p1 as Throwable).toFailure()
            9 -> (p1 as Throwable).toFailure()
            10 -> (p1 as OptionalValue<*>).checkData()
            11 -> (p1 as OptionalValue<*>).get() as Account
            12 -> SetAccountAction((p1 as Account))
            13 -> (p1 as Throwable).toFailure()
            14 -> (p1 as OptionalValue<*>).checkData()
            15 -> (p1 as OptionalValue<*>).unwrapConfig()
            16 -> SetConfigAction((p1 as Config))
            17 -> (p1 as Throwable).toFailure()
            18 -> (p1 as OptionalValue<*>).checkData()
            19 -> (p1 as OptionalValue<*>).unwrapConfig()
            20 -> (p1 as OptionalValue<*>).checkData()
            21 -> (p1 as OptionalValue<*>).get() as String
            22 -> (p1 as Throwable).toFailure()
            23 -> (p1 as OptionalValue<*>).checkData()
            24 -> (p1 as OptionalValue<*>).get() as Reservation
            25 -> SetReservationAction((p1 as Reservation))
            26 -> (p1 as Throwable).toFailure()
            // Returns a Boolean that is true only for a VehicleSelectedAction. Index 28 casts
            // without this test, so it throws on any other wrapper.
            27 -> (p1 as VehicleActionWrapper) is VehicleSelectedAction
            28 -> ((p1 as VehicleActionWrapper) as VehicleSelectedAction).vehicle
            else -> SetNewVehicle2((p1 as Vehicle))
        }
    }

    /**
     * Every branch returns VehicleSelectResult, so the Throwable is dropped whatever the index.
     */
    fun Throwable.consumeError(): VehicleSelectResult {
        return when(index) {
            0 -> VehicleSelectResult
            2 -> VehicleSelectResult
            3 -> VehicleSelectResult
            else -> VehicleSelectResult
        }
    }

    /**
     * Only index 22 maps the error to EmptyPaymentSection. Every other index wraps it with
     * wrapError under the label throwable.
     */
    fun Throwable.toFailure(): Any {
        return when(index) {
            5 -> wrapError(this, "throwable", this)
            6 -> wrapError(this, "throwable", this)
            7 -> wrapError(this, "throwable", this)
            8 -> wrapError(this, "throwable", this)
            9 -> wrapError(this, "throwable", this)
            13 -> wrapError(this, "throwable", this)
            17 -> wrapError(this, "throwable", this)
            22 -> EmptyPaymentSection
            else -> wrapError(this, "throwable", this)
        }
    }

    /**
     * Both branches cast the content to Config and throw ClassCastException if the OptionalValue
     * holds anything else.
     */
    fun OptionalValue<*>.unwrapConfig(): Config {
        return when(index) {
            15 -> get() as Config
            else -> get() as Config
        }
    }

    /**
     * All indices run the same OptionalValueChecks.check with the label it.
     */
    fun OptionalValue<*>.checkData(): Boolean {
        return when(index) {
            10 -> OptionalValueChecks.check(this, "it")
            14 -> OptionalValueChecks.check(this, "it")
            18 -> OptionalValueChecks.check(this, "it")
            20 -> OptionalValueChecks.check(this, "it")
            else -> OptionalValueChecks.check(this, "it")
        }
    }
}
