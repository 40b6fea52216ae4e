/*
 * Turns a single input into a value or an action. Each companion constant fixes a kind from 0 to
 * 29, and invoke(Any?) casts its argument and routes it by kind to a helper or an inline mapping.
 * Throwables become ErrorState7 for kinds 0 and 2, and ErrorAction for kinds 7 to 10, 12, 13, 16
 * to 18, 20 to 22, 24, 26 and 27. OptionalValue inputs are tested for presence, unwrapped into
 * Account, Config or List, or mapped to a result, while kind 1 builds PlaceInfo from nested pairs.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.GatedParkingPayment
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City

// One class stands for many mapping lambdas; kind selects which one it is.
class MappingLambda4(@JvmField val kind: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Preset instances, one per kind: variantN carries kind N, so any of the thirty kinds can be
     * reused without constructing a new object.
     */
    companion object {
        @JvmField
        val variant0: MappingLambda4 = MappingLambda4(0)

        @JvmField
        val variant1: MappingLambda4 = MappingLambda4(1)

        @JvmField
        val variant2: MappingLambda4 = MappingLambda4(2)

        @JvmField
        val variant3: MappingLambda4 = MappingLambda4(3)

        @JvmField
        val variant4: MappingLambda4 = MappingLambda4(4)

        @JvmField
        val variant5: MappingLambda4 = MappingLambda4(5)

        @JvmField
        val variant6: MappingLambda4 = MappingLambda4(6)

        @JvmField
        val variant7: MappingLambda4 = MappingLambda4(7)

        @JvmField
        val variant8: MappingLambda4 = MappingLambda4(8)

        @JvmField
        val variant9: MappingLambda4 = MappingLambda4(9)

        @JvmField
        val variant10: MappingLambda4 = MappingLambda4(10)

        @JvmField
        val variant11: MappingLambda4 = MappingLambda4(11)

        @JvmField
        val variant12: MappingLambda4 = MappingLambda4(12)

        @JvmField
        val variant13: MappingLambda4 = MappingLambda4(13)

        @JvmField
        val variant14: MappingLambda4 = MappingLambda4(14)

        @JvmField
        val variant15: MappingLambda4 = MappingLambda4(15)

        @JvmField
        val variant16: MappingLambda4 = MappingLambda4(16)

        @JvmField
        val variant17: MappingLambda4 = MappingLambda4(17)

        @JvmField
        val variant18: MappingLambda4 = MappingLambda4(18)

        @JvmField
        val variant19: MappingLambda4 = MappingLambda4(19)

        @JvmField
        val variant20: MappingLambda4 = MappingLambda4(20)

        @JvmField
        val variant21: MappingLambda4 = MappingLambda4(21)

        @JvmField
        val variant22: MappingLambda4 = MappingLambda4(22)

        @JvmField
        val variant23: MappingLambda4 = MappingLambda4(23)

        @JvmField
        val variant24: MappingLambda4 = MappingLambda4(24)

        @JvmField
        val variant25: MappingLambda4 = MappingLambda4(25)

        @JvmField
        val variant26: MappingLambda4 = MappingLambda4(26)

        @JvmField
        val variant27: MappingLambda4 = MappingLambda4(27)

        @JvmField
        val variant28: MappingLambda4 = MappingLambda4(28)

        @JvmField
        val variant29: MappingLambda4 = MappingLambda4(29)
    }

    /**
     * Both branches build the same ErrorState7 around the throwable; invoke reaches this only from
     * kinds 0 and 2.
     */
    internal fun wrapError(it: Throwable): ErrorState7 = when (kind) {
        0 -> ErrorState7(error = it)
        else -> ErrorState7(error = it)
    }

    /**
     * Only kind 23 reads the response; kinds 11 and 19 yield StateUnit.INSTANCE, and every other
     * kind, including 25, yields EmptyInstanceHolder.INSTANCE.
     */
    fun mapResponse(it: OptionalValue<*>): Any = when (kind) {
        11 -> StateUnit.INSTANCE
        19 -> StateUnit.INSTANCE
        // A present payment becomes PayGatedParkingAction with its departure date; an empty
        // response becomes an ErrorAction wrapping InternalError rather than throwing.
        23 -> if (it.isPresent()) {
            val payment = it.get() as GatedParkingPayment

            PayGatedParkingAction(payment.departureDate)
        } else {
            ErrorAction(InternalError("PayGatedParking incorrect response"))
        }
        else -> EmptyInstanceHolder.INSTANCE
    }

    /**
     * No isPresent check is made, and a value that is not an Account throws ClassCastException;
     * invoke uses this for kinds 4 and 6.
     */
    fun extractAccount(response: OptionalValue<*>): Account = when (kind) {
        4 -> response.get() as Account
        else -> response.get() as Account
    }

    /**
     * Every branch, the fallback included, wraps the throwable in the same ErrorAction, so the
     * result does not depend on kind.
     */
    fun mapFailure(it: Throwable): Any = when (kind) {
        7 -> ErrorAction(it)
        8 -> ErrorAction(it)
        9 -> ErrorAction(it)
        10 -> ErrorAction(it)
        12 -> ErrorAction(it)
        13 -> ErrorAction(it)
        16 -> ErrorAction(it)
        17 -> ErrorAction(it)
        18 -> ErrorAction(it)
        20 -> ErrorAction(it)
        21 -> ErrorAction(it)
        22 -> ErrorAction(it)
        24 -> ErrorAction(it)
        26 -> ErrorAction(it)
        else -> ErrorAction(it)
    }

    /**
     * Returns isPresent() in every branch; invoke uses it for kinds 3, 5, 14 and 28.
     */
    fun invoke(response: OptionalValue<*>): Boolean? = when (kind) {
        3 -> response.isPresent()
        5 -> response.isPresent()
        14 -> response.isPresent()
        else -> response.isPresent()
    }

    /**
     * The cast in each branch fixes what input the kind accepts, so, for example, a Throwable
     * passed to kind 3 throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> wrapError(p1 as Throwable)
        1 -> {
            // Kind 1 expects Pair(Pair(Boolean, Boolean), City); for example, Pair(Pair(true,
            // false), city) gives PlaceInfo(true, false, city).
            val pair: Pair<*, *> = p1 as Pair<*, *>
            val authorizedStatus = pair.component1() as Pair<*, *>
            val currentCity: City = pair.component2() as City
            PlaceInfo(authorizedStatus.first as Boolean, authorizedStatus.second as Boolean, currentCity)
        }
        2 -> wrapError(p1 as Throwable)
        // Because the argument's static type is OptionalValue, this call resolves to the Boolean?
        // overload, not back to invoke(Any?).
        3 -> invoke(p1 as OptionalValue<*>)
        4 -> extractAccount(p1 as OptionalValue<*>)
        5 -> invoke(p1 as OptionalValue<*>)
        6 -> extractAccount(p1 as OptionalValue<*>)
        7 -> mapFailure(p1 as Throwable)
        8 -> mapFailure(p1 as Throwable)
        9 -> mapFailure(p1 as Throwable)
        10 -> mapFailure(p1 as Throwable)
        11 -> mapResponse(p1 as OptionalValue<*>)
        12 -> mapFailure(p1 as Throwable)
        13 -> mapFailure(p1 as Throwable)
        14 -> invoke(p1 as OptionalValue<*>)
        15 -> {
            // Kind 15 unwraps a Config without checking isPresent.
            val it: OptionalValue<*> = p1 as OptionalValue<*>
            it.get() as Config
        }
        16 -> mapFailure(p1 as Throwable)
        17 -> mapFailure(p1 as Throwable)
        18 -> mapFailure(p1 as Throwable)
        19 -> mapResponse(p1 as OptionalValue<*>)
        20 -> mapFailure(p1 as Throwable)
        21 -> mapFailure(p1 as Throwable)
        22 -> mapFailure(p1 as Throwable)
        23 -> mapResponse(p1 as OptionalValue<*>)
        24 -> mapFailure(p1 as Throwable)
        25 -> mapResponse(p1 as OptionalValue<*>)
        26 -> mapFailure(p1 as Throwable)
        27 -> mapFailure(p1 as Throwable)
        28 -> invoke(p1 as OptionalValue<*>)
        else -> {
            // Kind 29, and any kind outside 0 to 28, lands here and unwraps a List whose element
            // type is not checked.
            val it: OptionalValue<*> = p1 as OptionalValue<*>
            it.get() as List<*>
        }
    }
}
