/*
 * Wraps one two-argument Kotlin function behind binary function, binary predicate and
 * window-insets listener interfaces. Every method passes both arguments, in their given order, to
 * the same function and casts the result to the type its interface returns. Only apply reads
 * _type, and all of its branches make the same call. The insets and test methods run their else
 * branch whatever _type holds.
 */
package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat

public class Function2Adapter(
    @JvmField
    public val function: Function2<Any?, Any?, Any?>,
    @JvmField
    public val _type: Int) : Any(),
    BiFunctionLike, BiPredicateLike, PairPredicate {

    /**
     * Both parameters may be null on the way in, but a null result fails the non-null cast and
     * throws, so the wrapped function must return a value.
     */
    public override fun apply(param1: Any?, param2: Any?): Any {
        when(_type) {
            0 -> {
                return (function.invoke(param1, param2)) as Any
            }
            1 -> {
                return (function.invoke(param1, param2)) as Any
            }
            2 -> {
                return (function.invoke(param1, param2)) as Any
            }
            3 -> {
                return (function.invoke(param1, param2)) as Any
            }
            4 -> {
                return (function.invoke(param1, param2)) as Any
            }
            5 -> {
                return (function.invoke(param1, param2)) as Any
            }
            6 -> {
                return (function.invoke(param1, param2)) as Any
            }
            7 -> {
                return (function.invoke(param1, param2)) as Any
            }
            8 -> {
                return (function.invoke(param1, param2)) as Any
            }
            9 -> {
                return (function.invoke(param1, param2)) as Any
            }
            10 -> {
                return (function.invoke(param1, param2)) as Any
            }
            11 -> {
                return (function.invoke(param1, param2)) as Any
            }
            12 -> {
                return (function.invoke(param1, param2)) as Any
            }
            13 -> {
                return (function.invoke(param1, param2)) as Any
            }
            14 -> {
                return (function.invoke(param1, param2)) as Any
            }
            15 -> {
                return (function.invoke(param1, param2)) as Any
            }
            16 -> {
                return (function.invoke(param1, param2)) as Any
            }
            17 -> {
                return (function.invoke(param1, param2)) as Any
            }
            18 -> {
                return (function.invoke(param1, param2)) as Any
            }
            19 -> {
                return (function.invoke(param1, param2)) as Any
            }
            20 -> {
                return (function.invoke(param1, param2)) as Any
            }
            21 -> {
                return (function.invoke(param1, param2)) as Any
            }
            22 -> {
                return (function.invoke(param1, param2)) as Any
            }
            else -> {
                return (function.invoke(param1, param2)) as Any
            }
        }
    }

    /**
     * Called with a View and its WindowInsetsCompat; the function must return a
     * WindowInsetsCompat, otherwise the cast throws ClassCastException.
     */
    public override fun onApplyWindowInsets(param1: View, param2: WindowInsetsCompat): WindowInsetsCompat {
        when(_type) {
            else -> {
                return (function.invoke(param1, param2)) as WindowInsetsCompat
            }
        }
    }

    /**
     * A non-Boolean or null result throws at the cast rather than counting as false.
     */
    public override fun test(param1: Any?, param2: Any?): Boolean {
        when(_type) {
            else -> {
                return (function.invoke(param1, param2)) as Boolean
            }
        }
    }
}
