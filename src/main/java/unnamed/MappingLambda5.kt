/*
 * One function class whose behaviour is chosen by index, with one shared instance per index in the
 * companion. invoke(Any?) casts its argument according to the index and maps it. Throwables become
 * failure actions, error results or Bootstrapper. Optional values become presence checks, accounts
 * or emails. A Boolean becomes BooleanState, and an AccountWithEmailNotConfirmed becomes its init
 * action. An argument of the wrong type fails at the cast.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account

class MappingLambda5(val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun wrapError(e: Throwable): ErrorResult = ErrorResult(e)

    /**
     * Indexes 14 and 15 drop the error and give EmptyAction; index 0, for example, turns an
     * exception e into FailureOutcome2(e).
     */
    fun toFailure(e: Throwable): BaseAction4 = when (index) {
        14, 15 -> EmptyAction
        else -> FailureOutcome2(e)
    }

    /**
     * Fails with an exception when the wrapped value is not an Account.
     */
    fun unwrapAccount(eg: OptionalValue<*>): Account = eg.value as Account

    /**
     * Used for indexes 1, 7, 19, 21 and 24, and passes the parameter name "it" to the presence
     * check.
     */
    operator fun invoke(eg: OptionalValue<*>): Boolean = StringBuilderUtils.hasValue(eg, "it")

    /**
     * Index 8 reads the email of the wrapped Account; index 20 expects the wrapped value to be the
     * String itself.
     */
    fun accountEmail(eg: OptionalValue<*>): String = when (index) {
        8 -> (eg.value as Account).user.email
        else -> eg.value as String
    }

    /**
     * The casts select the overload: invoke with an OptionalValue resolves to the Boolean presence
     * check, not back to this method.
     */
    override fun invoke(p1: Any?): Any? = when (index) {
        8 -> accountEmail(p1 as OptionalValue<*>)
        19 -> invoke(p1 as OptionalValue<*>)
        0 -> toFailure(p1 as Throwable)
        14, 15 -> toFailure(p1 as Throwable)
        4, 5, 6 -> toFailure(p1 as Throwable)
        10, 11, 12, 13 -> toFailure(p1 as Throwable)
        16 -> toFailure(p1 as Throwable)
        // The argument passes through unchanged, after being checked to be a Completable.
        17 -> p1 as Completable
        1 -> invoke(p1 as OptionalValue<*>)
        21 -> invoke(p1 as OptionalValue<*>)
        24 -> invoke(p1 as OptionalValue<*>)
        26 -> {
            val emailHasConfirmed = p1 as Boolean
            BooleanState(emailHasConfirmed)
        }
        25 -> unwrapAccount(p1 as OptionalValue<*>)
        2 -> unwrapAccount(p1 as OptionalValue<*>)
        7 -> invoke(p1 as OptionalValue<*>)
        22 -> unwrapAccount(p1 as OptionalValue<*>)
        20 -> accountEmail(p1 as OptionalValue<*>)
        3 -> {
            val it = p1 as AccountWithEmailNotConfirmed
            InitAccountWithEmailNotConfirmedAction(it)
        }
        9 -> {
            // The String is checked and then discarded.
            p1 as String
            EmptyAction
        }
        // Indexes 18, 23, 27 and 28 wrap the throwable in ErrorResult.
        23, 27, 28 -> wrapError(p1 as Throwable)
        18 -> wrapError(p1 as Throwable)
        else -> {
            // Index 29 is the only companion index with no case of its own; the cast here only
            // checks for a Throwable.
            p1 as Throwable
            Bootstrapper
        }
    }

    /**
     * Instances for 0 through 29; MAPPER_29 is the one that reaches the else branch.
     */
    companion object {
        @JvmField val MAPPER_0 = MappingLambda5(0)
        @JvmField val MAPPER_1 = MappingLambda5(1)
        @JvmField val MAPPER_2 = MappingLambda5(2)
        @JvmField val MAPPER_3 = MappingLambda5(3)
        @JvmField val MAPPER_4 = MappingLambda5(4)
        @JvmField val MAPPER_5 = MappingLambda5(5)
        @JvmField val MAPPER_6 = MappingLambda5(6)
        @JvmField val MAPPER_7 = MappingLambda5(7)
        @JvmField val MAPPER_8 = MappingLambda5(8)
        @JvmField val MAPPER_9 = MappingLambda5(9)
        @JvmField val MAPPER_10 = MappingLambda5(10)
        @JvmField val MAPPER_11 = MappingLambda5(11)
        @JvmField val MAPPER_12 = MappingLambda5(12)
        @JvmField val MAPPER_13 = MappingLambda5(13)
        @JvmField val MAPPER_14 = MappingLambda5(14)
        @JvmField val MAPPER_15 = MappingLambda5(15)
        @JvmField val MAPPER_16 = MappingLambda5(16)
        @JvmField val MAPPER_17 = MappingLambda5(17)
        @JvmField val MAPPER_18 = MappingLambda5(18)
        @JvmField val MAPPER_19 = MappingLambda5(19)
        @JvmField val MAPPER_20 = MappingLambda5(20)
        @JvmField val MAPPER_21 = MappingLambda5(21)
        @JvmField val MAPPER_22 = MappingLambda5(22)
        @JvmField val MAPPER_23 = MappingLambda5(23)
        @JvmField val MAPPER_24 = MappingLambda5(24)
        @JvmField val MAPPER_25 = MappingLambda5(25)
        @JvmField val MAPPER_26 = MappingLambda5(26)
        @JvmField val MAPPER_27 = MappingLambda5(27)
        @JvmField val MAPPER_28 = MappingLambda5(28)
        @JvmField val MAPPER_29 = MappingLambda5(29)
    }
}
