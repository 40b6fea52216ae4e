/*
 * Maps stream values into store actions, results and predicates, choosing the mapping by the index
 * fixed at construction; the companion holds one shared instance per index from 0 to 29. Indices
 * fall into groups: throwable wrappers, OptionalValue presence checks, typed unwraps, a paginator
 * check, and payment-method and cost conversions. Any index past 28 tests whether a vehicle is
 * set. Each branch casts its argument to the type it expects, so handing a mapper the wrong kind
 * of value fails with a ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.abonement.Cost
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/**
 * Arity 1 is passed to Lambda so the instance behaves as a one-argument function.
 */
class ActionMapperLambda(val index: Int): Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p: Any?): Any? {
        return when(index) {
            0,1,2,3,4 -> toFailure(p as Throwable)
            // The argument's static type here is OptionalValue, so this calls the Boolean overload
            // below instead of recursing into the operator; the same holds for indices 7, 10, 12,
            // 21 and 27.
            5 -> invoke(p as OptionalValue<*>)
            6 -> p.unwrap<Account>()
            7 -> invoke(p as OptionalValue<*>)
            8 -> unwrapConfig(p as OptionalValue<*>)
            9 -> toErrorResult(p as Throwable)
            10 -> invoke(p as OptionalValue<*>)
            11 -> p.unwrap<String>()
            12 -> invoke(p as OptionalValue<*>)
            13 -> unwrapConfig(p as OptionalValue<*>)
            14 -> toErrorResult(p as Throwable)

            15 -> {
                p as PaginatorState;
                // False only when the first page came back with null or empty data, or when page 0
                // is already finished; for example, currentPage 1 with an empty list gives false,
                // while currentPage 2 gives true.
                !(p.currentPage == 1 && (p.data.isNullOrEmpty())
                        || (p.currentPage == 0) && p.isFinished)
            }
            16 -> toErrorResult(p as Throwable)
            // Any SelectedPaymentMethod yields true; a value of another type fails at the cast
            // before the check runs.
            17 -> (p as SelectedPaymentMethod) is SelectedPaymentMethod
            18 -> (p as SelectedPaymentMethod).payMethodWrapper
            19 -> PaymentMethodChangeAction(p as PayMethodWrapper)
            20 -> toErrorResult(p as Throwable)
            21 -> invoke(p as OptionalValue<*>)
            22 -> unwrapConfig(p as OptionalValue<*>)
            23 -> toErrorResult(p as Throwable)
            24 -> toErrorResult(p as Throwable)
            25 -> CostState(p as Cost)
            26 -> toErrorResult(p as Throwable)
            27 -> invoke(p as OptionalValue<*>)
            28 -> p.unwrap<Abonement>()
            else -> (p as VehicleWithDefaultFlag).vehicle != null
        }
    }

    fun toFailure(e: Throwable) = ErrorAction(e)

    /**
     * Index 14 drops the error and yields ActionResult.Empty; every other index wraps the throwable.
     */
    fun toErrorResult(e: Throwable): Any = when (index) {
        14 -> ActionResult.Empty
        else -> ErrorResult(e)
    }

    fun unwrapConfig(optional: OptionalValue<*>) = optional.unwrap() as Config

    fun invoke(optional: OptionalValue<*>): Boolean = optional.isPresent()

    companion object {
        val MAPPER_0 = ActionMapperLambda(0)
        val MAPPER_1 = ActionMapperLambda(1)
        val MAPPER_2 = ActionMapperLambda(2)
        val MAPPER_3 = ActionMapperLambda(3)
        val MAPPER_4 = ActionMapperLambda(4)
        val MAPPER_5 = ActionMapperLambda(5)
        val MAPPER_6 = ActionMapperLambda(6)
        val MAPPER_7 = ActionMapperLambda(7)
        val MAPPER_8 = ActionMapperLambda(8)
        val MAPPER_9 = ActionMapperLambda(9)
        val MAPPER_10 = ActionMapperLambda(10)
        val MAPPER_11 = ActionMapperLambda(11)
        val MAPPER_12 = ActionMapperLambda(12)
        val MAPPER_13 = ActionMapperLambda(13)
        val MAPPER_14 = ActionMapperLambda(14)
        val MAPPER_15 = ActionMapperLambda(15)
        val MAPPER_16 = ActionMapperLambda(16)
        val MAPPER_17 = ActionMapperLambda(17)
        val MAPPER_18 = ActionMapperLambda(18)
        val MAPPER_19 = ActionMapperLambda(19)
        val MAPPER_20 = ActionMapperLambda(20)
        val MAPPER_21 = ActionMapperLambda(21)
        val MAPPER_22 = ActionMapperLambda(22)
        val MAPPER_23 = ActionMapperLambda(23)
        val MAPPER_24 = ActionMapperLambda(24)
        val MAPPER_25 = ActionMapperLambda(25)
        val MAPPER_26 = ActionMapperLambda(26)
        val MAPPER_27 = ActionMapperLambda(27)
        val MAPPER_28 = ActionMapperLambda(28)
        val MAPPER_29 = ActionMapperLambda(29)

        // The grant payment screen's effects and sources: an error becomes ErrorAction (indices 0 to 4).
        @JvmField val backMapper = MAPPER_0
        @JvmField val btnClickMapper = MAPPER_1
        @JvmField val onClickPayMapper = MAPPER_2
        @JvmField val successfulExpandOptionMapper = MAPPER_3
        @JvmField val updateUiMapper = MAPPER_4
    }

}

/**
 * Casts the receiver to OptionalValue and its content to T; either cast throws ClassCastException
 * on a mismatch.
 */
private inline fun <reified T: Any> Any?.unwrap() = (this as OptionalValue<*>).unwrap() as T
