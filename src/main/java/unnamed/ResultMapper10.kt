/*
 * Maps results of reactive streams into screen and sync outcomes, choosing the mapping by the
 * integer caseId that each instance carries. Errors become sync, action, list, account or
 * pay-method result objects through the to…Result helpers. Optional holders become presence flags
 * or their unwrapped values. A City becomes an account mode, a Fine a LoadFine and a
 * PayMethodWrapper a PayMethodSelected. The companion exposes one shared instance per case, and
 * several names alias the same instance. Each branch casts its input, so giving a case the wrong
 * type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.city.City
import ru.galnelio.domain.entity.fine.Fine
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

// One class for many small mappers; caseId selects which mapping invoke() applies.
class ResultMapper10(@JvmField val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Aliases such as DEFAULT_PAYMENT_METHOD or CASE_8 point at the same object as the constant
     * they name, so they share its caseId and its mapping.
     */
    companion object {

        @JvmField
        val SYNC_ERROR_FAILED = ResultMapper10(0)

        @JvmField
        val SYNC_ERROR_EMPTY = ResultMapper10(1)

        /**
         * Case 2 only checks that the input is a Boolean; true and false both yield ActionDone.
         */
        @JvmField
        val ACTION_DONE = ResultMapper10(2)

        @JvmField
        val ACTION_ERROR_FIRST = ResultMapper10(3)

        @JvmField
        val ACTION_ERROR_SECOND = ResultMapper10(4)

        @JvmField
        val ACTION_ERROR_THIRD = ResultMapper10(5)

        @JvmField
        val VALUE_PRESENT_FIRST = ResultMapper10(6)

        /**
         * Case 7 turns an absent list into ListLoaded of an empty list.
         */
        @JvmField
        val LIST_LOADED = ResultMapper10(7)

        @JvmField
        val LIST_ERROR_FAILED_FIRST = ResultMapper10(8)

        @JvmField
        val LIST_RELOAD = ResultMapper10(9)

        @JvmField
        val LIST_ERROR_FAILED_SECOND = ResultMapper10(10)

        @JvmField
        val LIST_ERROR_EMPTY_FIRST = ResultMapper10(11)

        @JvmField
        val LIST_ERROR_EMPTY_SECOND = ResultMapper10(12)

        @JvmField
        val LIST_ERROR_EMPTY_THIRD = ResultMapper10(13)

        /**
         * Case 14 reads the city's account features and passes them to AccountFeatureMapper.toMode
         * to build AccountModeLoaded.
         */
        @JvmField
        val ACCOUNT_MODE = ResultMapper10(14)

        @JvmField
        val ACCOUNT_ERROR_EMPTY = ResultMapper10(15)

        @JvmField
        val ACCOUNT_ERROR_FAILED_FIRST = ResultMapper10(16)

        @JvmField
        val VALUE_PRESENT_SECOND = ResultMapper10(17)

        @JvmField
        val ACCOUNT_VALUE = ResultMapper10(18)

        @JvmField
        val ACCOUNT_ERROR_FAILED_SECOND = ResultMapper10(19)

        @JvmField
        val ACCOUNT_ERROR_FAILED_THIRD = ResultMapper10(20)

        @JvmField
        val PAY_METHOD_ERROR_FAILED = ResultMapper10(21)

        @JvmField
        val VALUE_PRESENT_THIRD = ResultMapper10(22)

        @JvmField
        val CONFIG_VALUE = ResultMapper10(23)

        @JvmField
        val VALUE_PRESENT_FOURTH = ResultMapper10(24)

        @JvmField
        val STRING_VALUE = ResultMapper10(25)

        @JvmField
        val PAY_METHOD_ERROR_EMPTY = ResultMapper10(26)

        /**
         * Case 27 yields true for any PayMethodAction; any other input fails the cast instead of
         * giving false.
         */
        @JvmField
        val IS_PAY_METHOD_ACTION = ResultMapper10(27)

        @JvmField
        val ACTION_PAY_METHOD = ResultMapper10(28)

        @JvmField
        val PAY_METHOD_SELECTED = ResultMapper10(29)

        /** The fine detail screen's default payment method: the stored choice becomes [PayMethodSelected]. */
        @JvmField
        val DEFAULT_PAYMENT_METHOD = PAY_METHOD_SELECTED

        /** The fine detail screen's photo retry: the fine offered by the retry click becomes [LoadFine]. */
        @JvmField
        val RETRY_PHOTO_CLICK = ResultMapper10(30)

        // The documents screen's sources name their mappers by case number.
        @JvmField
        val CASE_8 = LIST_ERROR_FAILED_FIRST

        @JvmField
        val CASE_10 = LIST_ERROR_FAILED_SECOND

        @JvmField
        val CASE_11 = LIST_ERROR_EMPTY_FIRST

        @JvmField
        val CASE_12 = LIST_ERROR_EMPTY_SECOND

        // The feedback subject screen's exit: a failure becomes the list's ListFailed, as its reducer reads.
        @JvmField
        val exitFeedbackSubject = LIST_ERROR_FAILED_SECOND

        @JvmField
        val CASE_13 = LIST_ERROR_EMPTY_THIRD

    }

    /**
     * Cases 3, 4 and 5, and any other id, all wrap the error in ActionFailed.
     */
    fun toActionFailed(error: Throwable): ActionFailed =
        when (caseId) {
            3 -> ActionFailed(error)
            4 -> ActionFailed(error)
            else -> ActionFailed(error)
        }

    /**
     * Cases 8 and 10 keep the error in ListFailed; 11, 12, 13 and any other case drop it for
     * ListEmpty, so caseId 13 with an IOException gives ListEmpty.
     */
    fun toListResult(error: Throwable): ListResult =
        when (caseId) {
            8 -> ListFailed(error)
            10 -> ListFailed(error)
            11 -> ListEmpty
            12 -> ListEmpty
            else -> ListEmpty
        }

    /**
     * Only case 15 discards the error as AccountEmpty; 16, 19, 20 and any other case wrap it in
     * AccountFailed.
     */
    fun toAccountResult(error: Throwable): AccountResult =
        when (caseId) {
            15 -> AccountEmpty
            16 -> AccountFailed(error)
            19 -> AccountFailed(error)
            else -> AccountFailed(error)
        }

    /**
     * Case 0 wraps the error in SyncFailed; case 1 and all other cases return SyncEmpty.
     */
    fun toSyncResult(error: Throwable): SyncResult =
        when (caseId) {
            0 -> SyncFailed(error)
            else -> SyncEmpty
        }

    /**
     * Case 21 wraps the error in PayMethodFailed; 26 and any other case return PayMethodEmpty.
     */
    fun toPayMethodResult(error: Throwable): PayMethodResult =
        when (caseId) {
            21 -> PayMethodFailed(error)
            else -> PayMethodEmpty
        }

    /**
     * Cases 6, 17, 22 and 24 call this method. Their argument is statically an OptionalValue, so
     * Kotlin picks this overload rather than the Any? override calling itself again.
     */
    fun invoke(holder: OptionalValue<*>): Boolean =
        when (caseId) {
            6 -> holder.isPresent()
            17 -> holder.isPresent()
            22 -> holder.isPresent()
            else -> holder.isPresent()
        }

    @Suppress("UNCHECKED_CAST", "USELESS_IS_CHECK")
    override fun invoke(p1: Any?): Any? =
        when (caseId) {
            0 -> toSyncResult(p1 as Throwable)
            1 -> toSyncResult(p1 as Throwable)
            2 -> {
                p1 as Boolean
                ActionDone
            }
            3 -> toActionFailed(p1 as Throwable)
            4 -> toActionFailed(p1 as Throwable)
            5 -> toActionFailed(p1 as Throwable)
            6 -> invoke(p1 as OptionalValue<*>)
            7 -> {
                val holder = p1 as OptionalValue<List<Any?>>
                ListLoaded(holder.value.orEmpty())
            }
            // The documents' source (an ActionSource) hands its items here too: they pass.
            8 -> if (p1 is Throwable) toListResult(p1) else p1
            // Case 9 returns the ListReload object itself; the cast only rejects other inputs.
            9 -> {
                p1 as ListReload
                ListReload
            }
            10 -> toListResult(p1 as Throwable)
            11 -> toListResult(p1 as Throwable)
            12 -> toListResult(p1 as Throwable)
            13 -> toListResult(p1 as Throwable)
            14 -> {
                val city = p1 as City
                AccountModeLoaded(AccountFeatureMapper.toMode(city.features.account))
            }
            15 -> toAccountResult(p1 as Throwable)
            16 -> toAccountResult(p1 as Throwable)
            17 -> invoke(p1 as OptionalValue<*>)
            18 -> (p1 as OptionalValue<Account>).value
            19 -> toAccountResult(p1 as Throwable)
            20 -> toAccountResult(p1 as Throwable)
            21 -> toPayMethodResult(p1 as Throwable)
            22 -> invoke(p1 as OptionalValue<*>)
            23 -> (p1 as OptionalValue<Config>).value
            24 -> invoke(p1 as OptionalValue<*>)
            25 -> (p1 as OptionalValue<String>).value
            26 -> toPayMethodResult(p1 as Throwable)
            27 -> {
                val action = p1 as PayMethodAction
                action is PayMethodAction
            }
            // Case 28 extracts the chosen pay method from the action.
            28 -> (p1 as PayMethodAction).payMethod
            30 -> LoadFine(p1 as Fine)
            // The default method's source (ActionSource) hands its stream error here too: the
            // fine detail reducer takes a Throwable as the screen's error.
            29 -> if (p1 is Throwable) p1 else PayMethodSelected(p1 as PayMethodWrapper)
            else -> PayMethodSelected(p1 as PayMethodWrapper)
        }

}
