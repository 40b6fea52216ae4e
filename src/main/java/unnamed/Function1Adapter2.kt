/*
 * Wraps one single-argument Kotlin function so it can be passed where mapper, consumer or
 * predicate interfaces are expected. Each of accept, apply and test hands its argument unchanged
 * to the same function. _type only chooses a branch, and the branches differ only in how the
 * result is cast. accept drops the result, apply returns it as Any or, for two values of _type, as
 * Config, and test returns it as a Boolean. A function whose result type does not suit the method
 * it is called through fails at the cast, not at construction.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * _type is fixed at construction and read on every call; values not listed in a when fall into its
 * else branch, which forwards the argument the same way.
 */
public class Function1Adapter2(
    @JvmField
    public val _type: Int,
    @JvmField
    public val function: Function1<Any?, Any?>,
) : MapperFunction2, ConsumerLike, Consumer {
    /**
     * The function's result, including null, is dropped, so no cast can fail here; type 4 and
     * every other value run the same call.
     */
    public override fun accept(param0: Any?) {
        when(_type) {
            4 -> {
                function.invoke(param0)
            }
            else -> {
                function.invoke(param0)
            }
        }
    }

    /**
     * The function may return null, but the non-null cast in each branch then throws, so a mapper
     * used here must produce a value for every input.
     */
    public override fun apply(param0: Any): Any {
        when(_type) {
            0 -> {
                return (function.invoke(param0)) as Any
            }
            1 -> {
                return (function.invoke(param0)) as Any
            }
            2 -> {
                return (function.invoke(param0)) as Any
            }
            3 -> {
                return (function.invoke(param0)) as Any
            }
            4 -> {
                return (function.invoke(param0)) as Any
            }
            5 -> {
                return (function.invoke(param0)) as Any
            }
            6 -> {
                return (function.invoke(param0)) as Any
            }
            7 -> {
                return (function.invoke(param0)) as Any
            }
            8 -> {
                return (function.invoke(param0)) as Any
            }
            9 -> {
                return (function.invoke(param0)) as Any
            }
            10 -> {
                return (function.invoke(param0)) as Any
            }
            11 -> {
                return (function.invoke(param0)) as Any
            }
            12 -> {
                return (function.invoke(param0)) as Any
            }
            13 -> {
                return (function.invoke(param0)) as Any
            }
            14 -> {
                return (function.invoke(param0)) as Any
            }
            15 -> {
                return (function.invoke(param0)) as Any
            }
            16 -> {
                return (function.invoke(param0)) as Any
            }
            17 -> {
                return (function.invoke(param0)) as Any
            }
            18 -> {
                return (function.invoke(param0)) as Any
            }
            19 -> {
                return (function.invoke(param0)) as Any
            }
            20 -> {
                return (function.invoke(param0)) as Any
            }
            21 -> {
                return (function.invoke(param0)) as Any
            }
            22 -> {
                return (function.invoke(param0)) as Any
            }
            23 -> {
                return (function.invoke(param0)) as Any
            }
            24 -> {
                return (function.invoke(param0)) as Any
            }
            25 -> {
                // Type 25 requires a Config result: any other non-null object, such as a String
                // returned by the function, throws ClassCastException.
                return (function.invoke(param0)) as Config
            }
            26 -> {
                return (function.invoke(param0)) as Any
            }
            27 -> {
                // Type 27 has the same Config requirement as type 25.
                return (function.invoke(param0)) as Config
            }
            28 -> {
                return (function.invoke(param0)) as Any
            }
            else -> {
                // Any _type outside 0 to 28, such as -1 or 100, still forwards the call and only
                // requires a non-null result.
                return (function.invoke(param0)) as Any
            }
        }
    }

    /**
     * Values 4 and 13 have no branch of their own and reach else, which performs the same Boolean
     * cast, so every _type behaves alike here.
     */
    public override fun test(param0: Any): Boolean {
        when(_type) {
            0 -> {
                // A null or non-Boolean result makes the cast throw instead of yielding false, so
                // the wrapped predicate must always return a Boolean.
                return (function.invoke(param0)) as Boolean
            }
            1 -> {
                return (function.invoke(param0)) as Boolean
            }
            2 -> {
                return (function.invoke(param0)) as Boolean
            }
            3 -> {
                return (function.invoke(param0)) as Boolean
            }
            5 -> {
                return (function.invoke(param0)) as Boolean
            }
            6 -> {
                return (function.invoke(param0)) as Boolean
            }
            7 -> {
                return (function.invoke(param0)) as Boolean
            }
            8 -> {
                return (function.invoke(param0)) as Boolean
            }
            9 -> {
                return (function.invoke(param0)) as Boolean
            }
            10 -> {
                return (function.invoke(param0)) as Boolean
            }
            11 -> {
                return (function.invoke(param0)) as Boolean
            }
            12 -> {
                return (function.invoke(param0)) as Boolean
            }
            14 -> {
                return (function.invoke(param0)) as Boolean
            }
            15 -> {
                return (function.invoke(param0)) as Boolean
            }
            16 -> {
                return (function.invoke(param0)) as Boolean
            }
            17 -> {
                return (function.invoke(param0)) as Boolean
            }
            18 -> {
                return (function.invoke(param0)) as Boolean
            }
            19 -> {
                return (function.invoke(param0)) as Boolean
            }
            20 -> {
                return (function.invoke(param0)) as Boolean
            }
            21 -> {
                return (function.invoke(param0)) as Boolean
            }
            22 -> {
                return (function.invoke(param0)) as Boolean
            }
            23 -> {
                return (function.invoke(param0)) as Boolean
            }
            24 -> {
                return (function.invoke(param0)) as Boolean
            }
            25 -> {
                return (function.invoke(param0)) as Boolean
            }
            26 -> {
                return (function.invoke(param0)) as Boolean
            }
            27 -> {
                return (function.invoke(param0)) as Boolean
            }
            28 -> {
                return (function.invoke(param0)) as Boolean
            }
            else -> {
                return (function.invoke(param0)) as Boolean
            }
        }
    }
}
