/*
 * One function type whose behaviour is picked by caseIndex. The companion holds one shared
 * instance per index, plus several named aliases of them. invoke first lets non-Throwable input
 * through for error kinds, then dispatches to a helper chosen by index. Indices 5, 10 and 20 test
 * an OptionalValue for presence, 6 and 21 take its Config, and 11 takes its Account. Index 12
 * turns an Account into a UserInfoSetAction. Every other index turns a throwable into an action or
 * effect, or into a shared instance that drops it.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config

class ResultMapperLambda3(private val caseIndex: Int) : (Any?) -> Any? {
    companion object {
        /**
         * These are the indices whose input is not a throwable. Any index outside this set,
         * including 29, is handled as an error mapper.
         */
        private val NOT_ERROR_KINDS = setOf(5, 6, 10, 11, 12, 20, 21)

        /**
         * Indices 0 to 4 go through toActionError, which returns DefaultInstanceHolder.INSTANCE
         * and drops the throwable for every index but 3.
         */
        val actionMapperZero = ResultMapperLambda3(0)

        val actionMapperOne = ResultMapperLambda3(1)

        val actionMapperTwo = ResultMapperLambda3(2)

        /**
         * This is the only one of indices 0 to 4 that keeps the throwable, wrapped in
         * ErrorReceivedAction.
         */
        val errorActionMapper = ResultMapperLambda3(3)

        val actionMapperFour = ResultMapperLambda3(4)

        /**
         * Indices 5, 10 and 20 return CheckHelpers.isPresent for the optional.
         */
        val inputPredicateFive = ResultMapperLambda3(5)

        /**
         * Indices 6 and 21 cast the optional's value to Config.
         */
        val configExtractorSix = ResultMapperLambda3(6)

        /**
         * Indices 7 to 9 wrap the throwable in ErrorAction2.
         */
        val errorStateMapperSeven = ResultMapperLambda3(7)

        val errorStateMapperEight = ResultMapperLambda3(8)

        val errorStateMapperNine = ResultMapperLambda3(9)

        val inputPredicateTen = ResultMapperLambda3(10)

        /**
         * Casts the optional's value to Account.
         */
        val accountExtractorEleven = ResultMapperLambda3(11)

        val accountEmailMapperTwelve = ResultMapperLambda3(12)

        /**
         * Indices 13 to 19 wrap the throwable in ThrowableAction.
         */
        val throwableErrorMapperThirteen = ResultMapperLambda3(13)

        val throwableErrorMapperFourteen = ResultMapperLambda3(14)

        val throwableErrorMapperFifteen = ResultMapperLambda3(15)

        val throwableErrorMapperSixteen = ResultMapperLambda3(16)

        val throwableErrorMapperSeventeen = ResultMapperLambda3(17)

        val throwableErrorMapperEighteen = ResultMapperLambda3(18)

        val throwableErrorMapperNineteen = ResultMapperLambda3(19)

        val inputPredicateTwenty = ResultMapperLambda3(20)

        val configExtractorTwentyOne = ResultMapperLambda3(21)

        /**
         * Indices 22 to 24 wrap the throwable in ErrorEffect.
         */
        val errorEffectMapperTwentyTwo = ResultMapperLambda3(22)

        val errorEffectMapperTwentyThree = ResultMapperLambda3(23)

        val errorEffectMapperTwentyFour = ResultMapperLambda3(24)

        /**
         * Indices 25 to 28 wrap the throwable in ErrorAction11.
         */
        val effectMapperTwentyFive = ResultMapperLambda3(25)

        val effectMapperTwentySix = ResultMapperLambda3(26)

        val effectMapperTwentySeven = ResultMapperLambda3(27)

        val effectMapperTwentyEight = ResultMapperLambda3(28)

        val defaultEffectMapper = ResultMapperLambda3(29)

        // Payment history: errors of its content, scroll and error-handling sources become its
        // error action.
        val GET_CONTENT = errorStateMapperSeven
        val HANDLE_ERROR = errorStateMapperEight
        val SCROLL = errorStateMapperNine

        // Email report: the account gives the email typed in advance.
        val getAccount = accountEmailMapperTwelve

        // Payment history container: errors of its exit, tabs and email report sources become its
        // error action.
        val EXIT = effectMapperTwentyFive
        val GET_ACTUAL_TABS = effectMapperTwentySix
        val SUCCESS_EMAIL_REPORT = effectMapperTwentySeven
        val TABS_ERROR = effectMapperTwentyEight

        // Email report: errors of its sources and side effects become its ErrorEffect.
        val exit = errorEffectMapperTwentyTwo
        val sendReport = errorEffectMapperTwentyThree
        val mapToReportSend = errorEffectMapperTwentyFour
        /**
         * These aliases are the same objects as exit, sendReport and mapToReportSend. Both names
         * therefore give identical results and compare identical.
         */
        val updateStartDate = errorEffectMapperTwentyTwo
        val updateEndDate = errorEffectMapperTwentyThree
        val updateSendBtn = errorEffectMapperTwentyFour
    }

    /**
     * Each case casts its argument to the type the branch expects (an error mapper's non-errors pass on before).
     */
    override fun invoke(p1: Any?): Any? {
        // The error mappers (every kind but 5, 6, 10, 11, 12, 20, 21) are also the result mappers of their sources
        // (ActionSource), so they get the sources' items too: an item that is no error passes on unchanged (as
        // ResultMapper9's and PaymentResultMapper2's error-only mappers).
        if (p1 !is Throwable && this.caseIndex !in NOT_ERROR_KINDS) return p1
        // Each cast below throws ClassCastException when the input has another type, such as a
        // non-Account for index 12.
        when (this.caseIndex) {
            0 -> {
                return toActionError(p1 as Throwable)
            }

            1 -> {
                return toActionError(p1 as Throwable)
            }

            2 -> {
                return toActionError(p1 as Throwable)
            }

            3 -> {
                return toActionError(p1 as Throwable)
            }

            4 -> {
                return toActionError(p1 as Throwable)
            }

            5 -> {
                return matches(p1 as OptionalValue<*>)
            }

            6 -> {
                return extractConfig(p1 as OptionalValue<*>)
            }

            7 -> {
                return toCeError(p1 as Throwable)
            }

            8 -> {
                return toCeError(p1 as Throwable)
            }

            9 -> {
                return toCeError(p1 as Throwable)
            }

            10 -> {
                return matches(p1 as OptionalValue<*>)
            }

            11 -> {
                return extractAccount(p1 as OptionalValue<*>)
            }

            12 -> {
                // Index 12 is in NOT_ERROR_KINDS, so an Account reaches this branch rather than
                // passing through unchanged.
                return accountEmail(p1 as Account)
            }

            13 -> {
                return toXgError(p1 as Throwable)
            }

            14 -> {
                return toXgError(p1 as Throwable)
            }

            15 -> {
                return toXgError(p1 as Throwable)
            }

            16 -> {
                return toXgError(p1 as Throwable)
            }

            17 -> {
                return toXgError(p1 as Throwable)
            }

            18 -> {
                return toXgError(p1 as Throwable)
            }

            19 -> {
                return toXgError(p1 as Throwable)
            }

            20 -> {
                return matches(p1 as OptionalValue<*>)
            }

            21 -> {
                return extractConfig(p1 as OptionalValue<*>)
            }

            22 -> {
                return toLuError(p1 as Throwable)
            }

            23 -> {
                return toLuError(p1 as Throwable)
            }

            24 -> {
                return toLuError(p1 as Throwable)
            }

            25 -> {
                return toRuError(p1 as Throwable)
            }

            26 -> {
                return toRuError(p1 as Throwable)
            }

            27 -> {
                return toRuError(p1 as Throwable)
            }

            28 -> {
                return toRuError(p1 as Throwable)
            }

            else -> return toRuError(p1 as Throwable)
        }
    }

    /**
     * All three branches build the same ErrorAction2.
     */
    private fun toCeError(e: Throwable) = when (this.caseIndex) {
        7 -> ErrorAction2(e)
        8 -> ErrorAction2(e)
        else -> ErrorAction2(e)
    }

    /**
     * Every branch builds the same ThrowableAction.
     */
    private fun toXgError(e: Throwable) = when (this.caseIndex) {
        13 -> ThrowableAction(e)
        14 -> ThrowableAction(e)
        15 -> ThrowableAction(e)
        16 -> ThrowableAction(e)
        17 -> ThrowableAction(e)
        18 -> ThrowableAction(e)
        else -> ThrowableAction(e)
    }

    private fun toActionError(e: Throwable) = when (this.caseIndex) {
        0 -> DefaultInstanceHolder.INSTANCE
        1 -> DefaultInstanceHolder.INSTANCE
        2 -> DefaultInstanceHolder.INSTANCE
        3 -> ErrorReceivedAction(e)
        4 -> DefaultInstanceHolder.INSTANCE
        else -> DefaultInstanceHolder.INSTANCE
    }

    /**
     * Every branch builds the same ErrorEffect.
     */
    private fun toLuError(e: Throwable) = when (this.caseIndex) {
        22 -> ErrorEffect(e)
        23 -> ErrorEffect(e)
        else -> ErrorEffect(e)
    }

    /**
     * Indices 25 to 28 wrap the throwable in an ErrorAction11; any other index, including 29,
     * returns the DefaultLoader instance and drops the error.
     */
    private fun toRuError(e: Throwable) = when (this.caseIndex) {
        25 -> ErrorAction11(e)
        26 -> ErrorAction11(e)
        27 -> ErrorAction11(e)
        28 -> ErrorAction11(e)
        else -> DefaultLoader.instance
    }

    /**
     * Both branches cast the same way, and a value of another type throws ClassCastException.
     */
    private fun extractConfig(eg: OptionalValue<*>) = when (this.caseIndex) {
        6 -> eg.get() as Config
        else -> eg.get() as Config
    }

    private fun extractAccount(eg: OptionalValue<*>) = eg.get() as Account

    /**
     * A missing user or email becomes an empty string with both flags false. For example, email x
     * gives UserInfoSetAction(x, true, true).
     */
    private fun accountEmail(account: Account) = (account.user?.email ?: "").let {
        UserInfoSetAction(it, it.isNotEmpty(), it.isNotEmpty())
    }

    /**
     * Every branch makes the same CheckHelpers.isPresent call.
     */
    private fun matches(eg: OptionalValue<*>) = when (this.caseIndex) {
        5 -> CheckHelpers.isPresent(eg, "it")
        10 -> CheckHelpers.isPresent(eg, "it")
        else -> CheckHelpers.isPresent(eg, "it")
    }
}
