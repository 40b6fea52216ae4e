/*
 * Adapts one Kotlin function to three callback interfaces at once. apply returns the function's
 * result cast to the type its kind expects, accept calls the function and drops the result, and
 * test casts the result to Boolean. The kind field only changes the cast in apply; accept and test
 * make the same call for every kind. A result of the wrong type for the kind throws
 * ClassCastException at the cast.
 */
package unnamed

import io.reactivex.ObservableSource
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

// One class stands for many wrapped lambdas; kind selects which one it is.
class PayOutputFunctionD(
    @JvmField val kind: Int,
    @JvmField val function: (Any?) -> Any?,
) : Mapper2<Any?, Any?>,
    Consumer,
    Predicate<Any?> {

    /**
     * Kinds 29 and above fall to the AccountUiAction cast; for example, kind 5 returns an Account
     * result unchanged but throws on any other type.
     */
    override fun apply(p1: Any): Any? = when (kind) {
        0 -> function(p1) as Config
        1 -> function(p1) as ActionBase
        2 -> function(p1) as ActionBase
        3 -> function(p1) as ActionBase
        4 -> function(p1) as ActionBase
        5 -> function(p1) as Account
        6 -> function(p1) as ConfigAction
        7 -> function(p1) as Config
        8 -> function(p1) as ConfigAction
        9 -> function(p1) as PayMethodsUpdate
        // The ObservableSource casts do not check the element type, so a wrong element type only
        // shows up further downstream.
        10 -> function(p1) as ObservableSource<Any?>
        11 -> function(p1) as String
        12 -> function(p1) as Config
        13 -> function(p1) as ConfigAction
        14 -> function(p1) as ConfigAction
        15 -> function(p1) as ObservableSource<Any?>
        16 -> function(p1) as Config
        17 -> function(p1) as PaymentSelectionState
        18 -> function(p1) as ConfigAction
        19 -> function(p1) as Account
        20 -> function(p1) as AccountUiAction
        21 -> function(p1) as Config
        22 -> function(p1) as AccountUiAction
        23 -> function(p1) as PayMethodsUpdate
        24 -> function(p1) as ObservableSource<Any?>
        25 -> function(p1) as String
        26 -> function(p1) as Config
        27 -> function(p1) as AccountUiAction
        28 -> function(p1) as PayMethodWrapper
        else -> function(p1) as AccountUiAction
    }

    /**
     * The function's result is discarded, and every branch makes the same call, so kind has no
     * effect here.
     */
    override fun accept(p1: Any?) {
        when (kind) {
            3 -> function(p1)
            9 -> function(p1)
            10 -> function(p1)
            11 -> function(p1)
            13 -> function(p1)
            14 -> function(p1)
            15 -> function(p1)
            16 -> function(p1)
            17 -> function(p1)
            18 -> function(p1)
            19 -> function(p1)
            20 -> function(p1)
            21 -> function(p1)
            23 -> function(p1)
            24 -> function(p1)
            26 -> function(p1)
            else -> function(p1)
        }
    }

    /**
     * A non-Boolean or null result throws at the cast; there is no default of false.
     */
    override fun test(p1: Any): Boolean = when (kind) {
        0 -> function(p1) as Boolean
        1 -> function(p1) as Boolean
        2 -> function(p1) as Boolean
        4 -> function(p1) as Boolean
        5 -> function(p1) as Boolean
        6 -> function(p1) as Boolean
        7 -> function(p1) as Boolean
        8 -> function(p1) as Boolean
        12 -> function(p1) as Boolean
        22 -> function(p1) as Boolean
        25 -> function(p1) as Boolean
        28 -> function(p1) as Boolean
        else -> function(p1) as Boolean
    }
}
