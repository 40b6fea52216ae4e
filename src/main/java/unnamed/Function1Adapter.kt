/*
 * Lets one Kotlin function object fill three roles: apply casts its result to the type tied to
 * kind, accept calls it and drops the result, and test casts its result to Boolean. All three
 * methods read the same kind field, but only apply behaves differently per kind; accept and test
 * treat every kind alike. A result of the wrong type, or null where a non-null type is cast,
 * throws at the cast instead of being passed on.
 */
package unnamed

import io.reactivex.ObservableSource
import kotlin.Function1

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.zone.Zone

/**
 * Wraps a Kotlin function so it can be used as a mapper, a consumer or a predicate;
 * [kind] selects the result type expected from the wrapped function.
 */
class Function1Adapter(
    val kind: Int,
    val function: Function1<Any?, Any?>
) : Mapper2<Any?, Any?>, ConsumerLike, Consumer, ValuePredicate {
    /**
     * Kinds without a branch, such as 16 and 17, fall to else and must return a Batch. Kind 25
     * must return a Long and kind 26 a DateTime.
     */
    override fun apply(input: Any): Any? {
        return when (kind) {
            0 -> function(input) as Config
            1 -> function(input) as BaseAction4
            2 -> function(input) as PayMethodsUpdate
            3 -> function(input) as ObservableSource<Any?>
            4 -> function(input) as String
            5 -> function(input) as Config
            6 -> function(input) as BaseAction4
            7 -> function(input) as Reservation
            8 -> function(input) as BaseAction4
            9 -> function(input) as Vehicle
            10 -> function(input) as BaseAction4
            11 -> function(input) as Zone
            12 -> function(input) as BaseAction4
            13 -> function(input) as BaseAction4
            14 -> function(input) as PayMethodWrapper
            15 -> function(input) as BaseAction4
            18 -> function(input) as BaseAction4
            19 -> function(input) as BaseAction4
            20 -> function(input) as ActionConfigHolder
            21 -> function(input) as Config
            22 -> function(input) as ActionConfigHolder
            23 -> function(input) as ActionConfigHolder
            24 -> function(input) as ActionConfigHolder
            25 -> function(input) as Long
            26 -> function(input) as DateTime
            27 -> function(input) as ActionConfigHolder
            28 -> function(input) as Config
            else -> function(input) as Batch
        }
    }

    /**
     * Every branch, including 24 and 25, invokes function once and ignores what it returns, so the
     * function runs only for its side effects.
     */
    override fun accept(t: Any?) {
        when (kind) {
            24 -> function(t).let { }
            25 -> function(t).let { }
            else -> function(t).let { }
        }
    }

    /**
     * Kinds 24 to 26 reach else, but that branch also casts to Boolean, so every kind is tested
     * the same way.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            0 -> function(value) as Boolean
            1 -> function(value) as Boolean
            2 -> function(value) as Boolean
            3 -> function(value) as Boolean
            4 -> function(value) as Boolean
            5 -> function(value) as Boolean
            6 -> function(value) as Boolean
            7 -> function(value) as Boolean
            8 -> function(value) as Boolean
            9 -> function(value) as Boolean
            10 -> function(value) as Boolean
            11 -> function(value) as Boolean
            12 -> function(value) as Boolean
            13 -> function(value) as Boolean
            14 -> function(value) as Boolean
            15 -> function(value) as Boolean
            16 -> function(value) as Boolean
            17 -> function(value) as Boolean
            18 -> function(value) as Boolean
            19 -> function(value) as Boolean
            20 -> function(value) as Boolean
            21 -> function(value) as Boolean
            22 -> function(value) as Boolean
            23 -> function(value) as Boolean
            27 -> function(value) as Boolean
            28 -> function(value) as Boolean
            else -> function(value) as Boolean
        }
    }
}
