/*
 * A single Function1 class whose behaviour is chosen by caseIndex. It has one shared instance for
 * each index from 0 to 29, plus named aliases for the error-mapping cases. invoke casts its
 * argument to the type its case expects. Depending on the case, it tests or unwraps an
 * OptionalValue, wraps a Throwable in ErrorAction3, replaces the Throwable with FailureAction,
 * drops it as Unit, or wraps an Account in AccountHolder. An argument of the wrong type, or a null
 * where a non-null type is expected, fails at the cast.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config

/**
 * caseIndex is not range-checked. Any index without its own branch, 29 and also for example 42,
 * falls to the else branch and expects an Account.
 */
class ResultMapperLambda(val caseIndex: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        // The QR scanner's sources answer their actions themselves: these are the names the store keeps them under.
        const val backButtonClickMapper = "BackButtonClickBindActionSource"
        const val filterUntilChangeMapper = "FilterUntilChangeDataSideEffect"
        /**
         * The constructor is public, so a new ResultMapperLambda(n) behaves exactly like CASE_n.
         */
        @JvmField val CASE_0 = ResultMapperLambda(0)
        @JvmField val CASE_1 = ResultMapperLambda(1)
        @JvmField val CASE_2 = ResultMapperLambda(2)
        @JvmField val CASE_3 = ResultMapperLambda(3)
        @JvmField val CASE_4 = ResultMapperLambda(4)
        @JvmField val CASE_5 = ResultMapperLambda(5)
        @JvmField val CASE_6 = ResultMapperLambda(6)
        @JvmField val CASE_7 = ResultMapperLambda(7)
        @JvmField val CASE_8 = ResultMapperLambda(8)
        @JvmField val CASE_9 = ResultMapperLambda(9)
        @JvmField val CASE_10 = ResultMapperLambda(10)
        @JvmField val CASE_11 = ResultMapperLambda(11)
        @JvmField val CASE_12 = ResultMapperLambda(12)
        @JvmField val CASE_13 = ResultMapperLambda(13)
        @JvmField val CASE_14 = ResultMapperLambda(14)
        @JvmField val CASE_15 = ResultMapperLambda(15)
        @JvmField val CASE_16 = ResultMapperLambda(16)
        @JvmField val CASE_17 = ResultMapperLambda(17)
        @JvmField val CASE_18 = ResultMapperLambda(18)
        @JvmField val CASE_19 = ResultMapperLambda(19)
        @JvmField val CASE_20 = ResultMapperLambda(20)
        @JvmField val CASE_21 = ResultMapperLambda(21)
        @JvmField val CASE_22 = ResultMapperLambda(22)
        @JvmField val CASE_23 = ResultMapperLambda(23)
        @JvmField val CASE_24 = ResultMapperLambda(24)
        @JvmField val CASE_25 = ResultMapperLambda(25)
        @JvmField val CASE_26 = ResultMapperLambda(26)
        @JvmField val CASE_27 = ResultMapperLambda(27)
        @JvmField val CASE_28 = ResultMapperLambda(28)
        @JvmField val CASE_29 = ResultMapperLambda(29)

        // Error mappers of the payment parking store's side effects and sources: cases 0 to 9 and
        // 12 to 22 turn the effect's error into the store's error action.
        @JvmField val BEGIN_DAY_AND_TIME_DIALOG_CONFIG_RESULT = CASE_0
        @JvmField val BEGIN_TIME_DIALOG_CONFIG_RESULT = CASE_1
        @JvmField val CHANGE_METHOD_CLICK_RESULT = CASE_2
        @JvmField val CREATE_LIST_ADAPTER_RESULT = CASE_3
        @JvmField val END_TIME_DIALOG_CONFIG_RESULT = CASE_4
        @JvmField val INITIALIZE_END_TIMELINE_DATE_MAPPER = CASE_5
        @JvmField val MAP_RESERVATION_INFO_RESULT = CASE_6
        @JvmField val MAP_TO_PAYMENT_ACCOUNTS_OPEN_RESULT = CASE_7
        @JvmField val PAYMENT_REQUEST_SENT_RESULT = CASE_8
        @JvmField val PAY_BY_PAYMENT_METHOD_RESULT = CASE_9
        @JvmField val PAY_RESULT_SUCCESS_RESULT = CASE_12
        @JvmField val RECALCULATE_TIME_LINE_BEGIN_END_RESULT = CASE_13
        @JvmField val RECALCULATE_TIME_LINE_END_RESULT = CASE_14
        @JvmField val RESERVATION_COST_PARAMS_RESULT = CASE_15
        @JvmField val RESET_START_TIME_MAPPER = CASE_16
        @JvmField val SECTION_END_TIME_RESULT = CASE_17
        @JvmField val SECTION_LEGAL_ENTITY_ACCOUNT_RESULT = CASE_18
        @JvmField val SECTION_PAYMENT_METHOD_RESULT = CASE_19
        @JvmField val SECTION_PAYMENT_TYPE_SELECTOR_RESULT = CASE_20
        @JvmField val SECTION_START_TIME_RESULT = CASE_21
        @JvmField val SECTION_VEHICLE_RESULT = CASE_22
    }

    override fun invoke(p1: Any?): Any? {
        val it = p1
        return when (caseIndex) {
            // This call resolves to the OptionalValue overload below and not back to this method,
            // so the result is a Boolean. An OptionalValue with a null value gives false.
            10 -> invoke(it as OptionalValue<*>)
            // A null value passes through as null. A value of any other type throws
            // ClassCastException.
            11 -> (it as OptionalValue<*>).value as Config?
            27 -> invoke(it as OptionalValue<*>)
            28 -> (it as OptionalValue<*>).value as Account?
            0,
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            12,
            13,
            14,
            15,
            16,
            17,
            18,
            19,
            20,
            21,
            -> {
                // Every case in this group yields an ErrorAction3 that wraps the same Throwable.
                // Case 22 has its own branch but gives the same result.
                mapError(it as Throwable)
            }
            22 -> mapError(it as Throwable)
            23 -> {
                // The cast only rejects input that is not a Throwable. The result is always the
                // FailureAction object, whatever the error.
                it as Throwable
                FailureAction
            }
            // Cases 24 to 26 discard the error and return Unit. The else branch below wraps an
            // Account.
            24,
            25,
            26,
            -> consumeError(it as Throwable)
            else -> AccountHolder(it as Account)
        }
    }

    /**
     * Ignores its argument, so the error goes nowhere.
     */
    fun consumeError(it: Throwable): Unit = Unit

    fun mapError(it: Throwable): ActionBase = ErrorAction3(it)

    fun invoke(it: OptionalValue<*>): Boolean? = it.value != null
}
