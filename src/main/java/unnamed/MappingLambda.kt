/*
 * Packs many one-argument mappers into a single function class: each instance holds an index, and
 * invoke(Any) casts the argument and picks a behaviour by that index. The companion exposes shared
 * instances, several of which repeat an index, plus RxJava and Kotlin wrappers built on fresh
 * instances. An argument of the wrong type for its branch throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.settings.Settings

/**
 * Lambda<Any>(1) declares arity one; index is the only state, so two instances with the same index
 * behave identically.
 */
class MappingLambda(
    val index: Int,
) : Lambda<Any>(1), (Any) -> Any {

    companion object {

        /**
         * Index 0 maps a Throwable to ErrorResultEmpty, as do indices 2, 5 and 8 to 11.
         */
        val selectAccountA: MappingLambda = MappingLambda(0)

        /**
         * Index 1 keeps the Throwable in ErrorResultWithCause; only indices 1, 6 and 7 do so.
         */
        val selectAccountB: MappingLambda = MappingLambda(1)

        val selectAccountC: MappingLambda = MappingLambda(2)

        /**
         * Index 3 returns the OptionalValue's content cast to Boolean, as do indices 13, 22, 24
         * and 28.
         */
        val toAccountUiAction: MappingLambda = MappingLambda(3)

        /**
         * Index 4 returns the OptionalValue's content as a Config; index 14 does the same.
         */
        val isWarningChecked: MappingLambda = MappingLambda(4)

        val toIdAndNumber: MappingLambda = MappingLambda(5)

        val toVehicleIdAndNumber: MappingLambda = MappingLambda(6)

        val selectAccountD: MappingLambda = MappingLambda(7)

        val mapToVehiclesResult: MappingLambda = MappingLambda(8)

        val mapToCreateVehicleResult: MappingLambda = MappingLambda(9)

        val toErrorState: MappingLambda = MappingLambda(10)

        val updateConfig: MappingLambda = MappingLambda(11)

        /**
         * Index 12 wraps the Throwable's message in ErrorMessageState, using an empty string when
         * the message is null.
         */
        val mapToAction: MappingLambda = MappingLambda(12)

        val toAccountUiActionButtonState: MappingLambda = MappingLambda(13)

        val toLoggedOutActionState: MappingLambda = MappingLambda(14)

        /**
         * Index 15 only checks that the argument is a Throwable and returns Unit.
         */
        val toEmptyState: MappingLambda = MappingLambda(15)

        /**
         * Indices 16 to 21, 26 and 27 map a Throwable to MessageResultError.
         */
        val toProblem: MappingLambda = MappingLambda(16)

        val toOptionalAccount: MappingLambda = MappingLambda(17)

        val toOptionalAccountState: MappingLambda = MappingLambda(18)

        val toAccountUiActionClearMsisdnState: MappingLambda = MappingLambda(19)

        val toAccountUiActionMsisdnState: MappingLambda = MappingLambda(20)

        val toAccountUiActionRootState: MappingLambda = MappingLambda(21)

        val toSplitProblem: MappingLambda = MappingLambda(22)

        val toSplitProblemEvent: MappingLambda = MappingLambda(23)

        val returnAccount: MappingLambda = MappingLambda(24)

        /**
         * Index 25 returns the OptionalValue's content cast to Settings.
         */
        val displayAccount: MappingLambda = MappingLambda(25)

        val isUserLoggedOut: MappingLambda = MappingLambda(26)

        val isInspector: MappingLambda = MappingLambda(27)

        val readFlag: MappingLambda = MappingLambda(28)

        /**
         * Index 29 has no branch of its own and reaches else, so it unwraps an Account like index
         * 23.
         */
        val readAccount: MappingLambda = MappingLambda(29)

        /** The settings screen's account step (LoadSettingsScreenState): a stored account passes only when present, then is unwrapped (23). */
        val accountFilter: io.reactivex.functions.Predicate<Any> = io.reactivex.functions.Predicate { (it as OptionalValue<*>).isPresent() }

        val accountMapper: io.reactivex.functions.Function<Any, Account> = io.reactivex.functions.Function { MappingLambda(23).invoke(it) as Account }

        /** The notification settings' config step (ActionEffectLambda3 9): the stored config passes only when present ... */
        val filterByObj: (Any?) -> Any? = { (it as OptionalValue<*>).isPresent() }

        /** ... and is then unwrapped (4). */
        val selectConfigB: (Any?) -> Any? = { MappingLambda(4).invoke(it as Any) }

        /** Error mappers of the renewal screen's side effects: the error becomes ErrorResultEmpty (its cause dropped). */
        val ignoreErrorA: MappingLambda = MappingLambda(0)

        val ignoreErrorB: MappingLambda = MappingLambda(0)

        val ignoreErrorC: MappingLambda = MappingLambda(0)

        val ignoreErrorD: MappingLambda = MappingLambda(0)

        val ignoreErrorE: MappingLambda = MappingLambda(0)

        val ignoreErrorF: MappingLambda = MappingLambda(0)

        val ignoreErrorG: MappingLambda = MappingLambda(0)

        val ignoreErrorH: MappingLambda = MappingLambda(0)

        /** Error mappers of the renewal screen's side effects: the error becomes ErrorResultWithCause, keeping it. */
        val wrapError: MappingLambda = MappingLambda(1)

        val wrapErrorB: MappingLambda = MappingLambda(1)

    }

    /**
     * The result depends on this instance's index, not on the error: index 6 gives
     * ErrorResultWithCause for any Throwable, and index 10 gives the ErrorResultEmpty object.
     */
    fun mapError(error: Throwable): BaseErrorState = when (index) {
        1, 6, 7 -> ErrorResultWithCause(error)
        else -> ErrorResultEmpty
    }

    /**
     * A null message becomes an empty string, so the result always carries non-null text.
     */
    fun toMessageResult(error: Throwable): MessageResult = MessageResultError(error.message ?: "")

    fun extractAccount(value: OptionalValue<*>): Account = value.value as Account

    fun extractConfig(value: OptionalValue<*>): Config = value.value as Config

    /**
     * The branches that cast to OptionalValue resolve to this overload; it throws if the content
     * is not a Boolean.
     */
    fun invoke(value: OptionalValue<*>): Boolean = value.value as Boolean

    /**
     * For example, index 17 given an exception whose message is null yields MessageResultError
     * with an empty text.
     */
    override fun invoke(p1: Any): Any = when (index) {
        0 -> mapError(p1 as Throwable)
        1 -> mapError(p1 as Throwable)
        2 -> mapError(p1 as Throwable)
        3 -> invoke(p1 as OptionalValue<*>)
        4 -> extractConfig(p1 as OptionalValue<*>)
        5 -> mapError(p1 as Throwable)
        6 -> mapError(p1 as Throwable)
        7 -> mapError(p1 as Throwable)
        8 -> mapError(p1 as Throwable)
        9 -> mapError(p1 as Throwable)
        10 -> mapError(p1 as Throwable)
        11 -> mapError(p1 as Throwable)
        12 -> (p1 as Throwable).let { ErrorMessageState(it.message ?: "") }
        13 -> invoke(p1 as OptionalValue<*>)
        14 -> extractConfig(p1 as OptionalValue<*>)
        15 -> { p1 as Throwable; Unit }
        16 -> toMessageResult(p1 as Throwable)
        17 -> toMessageResult(p1 as Throwable)
        18 -> toMessageResult(p1 as Throwable)
        19 -> toMessageResult(p1 as Throwable)
        20 -> toMessageResult(p1 as Throwable)
        21 -> toMessageResult(p1 as Throwable)
        22 -> invoke(p1 as OptionalValue<*>)
        23 -> extractAccount(p1 as OptionalValue<*>)
        24 -> invoke(p1 as OptionalValue<*>)
        25 -> (p1 as OptionalValue<*>).value as Settings
        26 -> toMessageResult(p1 as Throwable)
        27 -> toMessageResult(p1 as Throwable)
        28 -> invoke(p1 as OptionalValue<*>)
        else -> extractAccount(p1 as OptionalValue<*>)
    }
}
