/*
 * Maps the items that flow through the fines screen's reactive steps. It filters on whether an
 * OptionalValue is present, unwraps to an Account or a List, wraps lists and errors into Fines,
 * EvacuationHolder or FinesContainer, and turns a Throwable into an error action. Callers choose a
 * behaviour by choosing one of the companion's fixed instances, not by passing an argument.
 * invoke's else branch hands each Throwable to toErrorAction, which picks its wrapper from the
 * same checkPredicate.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.account.Account

// One shared instance per mapping; checkPredicate selects which mapping invoke() applies.
class PaymentResultMapper2(
    @JvmField val checkPredicate: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun toErrorAction(e: Throwable): Any {
        // Ids 15 and 16 wrap the error in an EvacuationHolder with empty Fines, and id 20 wraps it
        // in a FinesContainer. Every other id, such as 11 or 29, yields SendErrorAction. These ids
        // fall to invoke's else branch, so under 15, 16 and 20 a non-Throwable item also passes
        // unchanged.
        return when (checkPredicate) {
            15, 16 -> EvacuationHolder(Fines(emptyList<Any?>(), e))
            20 -> FinesContainer(Fines(emptyList<Any?>(), e))
            else -> SendErrorAction(e)
        }
    }

    /**
     * Used by ids 5 and 9. It wraps the list with a null error in a one-item Observable for a
     * flat-map step.
     */
    fun toFinesSource(list: List<*>) = Observable.just(Fines(list, null))

    /**
     * The error counterpart for ids 6 and 10: an empty list plus the Throwable.
     */
    fun toErrorFines(e: Throwable) = Fines(emptyList<Any?>(), e)

    /**
     * Used by ids 4, 8 and 18. The held value must be a List, or the cast throws
     * ClassCastException.
     */
    fun unwrapList(optional: OptionalValue<*>) = optional.value as List<*>

    /**
     * True when the optional holds a value.
     */
    fun invoke(optional: OptionalValue<*>): Boolean = optional.isPresent

    /**
     * The input type depends on checkPredicate, and a mismatch fails at the cast with
     * ClassCastException. Ids 11 to 13 and 21 to 29 map a Throwable; any other item passes.
     */
    override operator fun invoke(o: Any?): Any? {
        return when (checkPredicate) {
            // These are presence tests for filter steps, so they return a Boolean and not a mapped
            // item.
            0, 1, 3, 7, 17 -> invoke(o as OptionalValue<*>)
            // Used as accountMapper, which comes after accountFilter in step order, so the value
            // is expected to be present.
            2 -> (o as OptionalValue<*>).value as Account
            4, 8, 18 -> unwrapList(o as OptionalValue<*>)
            5, 9 -> toFinesSource(o as List<*>)
            6, 10 -> toErrorFines(o as Throwable)
            14 -> {
                val optional = o as OptionalValue<*>
                // An absent optional gives an EvacuationHolder with empty Fines rather than an
                // error, so in both branches the Fines has a null error.
                if (optional.isPresent) {
                    EvacuationHolder(Fines(optional.value as List<*>, null))
                } else {
                    EvacuationHolder(Fines(emptyList<Any?>(), null))
                }
            }
            // Unlike id 14, this takes a plain List, not an optional.
            19 -> FinesContainer(Fines(o as List<*>, null))
            // An action source (the fines screen's data, the clicks) hands its items here too: they pass.
            else -> if (o is Throwable) toErrorAction(o) else o
        }
    }

    /**
     * Each of the ids 0 to 29 gets exactly one instance, built once. The lower-case names below
     * are aliases, so configFilter is the same object as HAS_VALUE_1.
     */
    companion object {
        @JvmField val HAS_VALUE_1 = PaymentResultMapper2(0)
        @JvmField val HAS_VALUE_2 = PaymentResultMapper2(1)
        @JvmField val TO_ACCOUNT = PaymentResultMapper2(2)
        @JvmField val HAS_VALUE_3 = PaymentResultMapper2(3)
        @JvmField val TO_LIST_1 = PaymentResultMapper2(4)
        @JvmField val TO_FINES_SOURCE_1 = PaymentResultMapper2(5)
        @JvmField val TO_ERROR_FINES_1 = PaymentResultMapper2(6)
        @JvmField val HAS_VALUE_4 = PaymentResultMapper2(7)
        @JvmField val TO_LIST_2 = PaymentResultMapper2(8)
        @JvmField val TO_FINES_SOURCE_2 = PaymentResultMapper2(9)
        @JvmField val TO_ERROR_FINES_2 = PaymentResultMapper2(10)
        @JvmField val TO_ERROR_ACTION_1 = PaymentResultMapper2(11)
        @JvmField val TO_ERROR_ACTION_2 = PaymentResultMapper2(12)
        @JvmField val TO_ERROR_ACTION_3 = PaymentResultMapper2(13)
        @JvmField val TO_EVACUATION_HOLDER = PaymentResultMapper2(14)
        @JvmField val TO_ERROR_EVACUATION_HOLDER_1 = PaymentResultMapper2(15)
        @JvmField val TO_ERROR_EVACUATION_HOLDER_2 = PaymentResultMapper2(16)
        @JvmField val HAS_VALUE_5 = PaymentResultMapper2(17)
        @JvmField val TO_LIST_3 = PaymentResultMapper2(18)
        @JvmField val TO_FINES_CONTAINER = PaymentResultMapper2(19)
        @JvmField val TO_ERROR_FINES_CONTAINER = PaymentResultMapper2(20)
        @JvmField val TO_ERROR_ACTION_4 = PaymentResultMapper2(21)
        @JvmField val TO_ERROR_ACTION_5 = PaymentResultMapper2(22)
        @JvmField val TO_ERROR_ACTION_6 = PaymentResultMapper2(23)
        @JvmField val TO_ERROR_ACTION_7 = PaymentResultMapper2(24)
        @JvmField val TO_ERROR_ACTION_8 = PaymentResultMapper2(25)
        @JvmField val TO_ERROR_ACTION_9 = PaymentResultMapper2(26)
        @JvmField val TO_ERROR_ACTION_10 = PaymentResultMapper2(27)
        @JvmField val TO_ERROR_ACTION_11 = PaymentResultMapper2(28)
        @JvmField val TO_ERROR_ACTION_12 = PaymentResultMapper2(29)

        // The fines screen's data source (ScreenDataSupplier, variant 2), in the order of its steps.
        @JvmField val configFilter = HAS_VALUE_1
        @JvmField val accountFilter = HAS_VALUE_2
        @JvmField val accountMapper = TO_ACCOUNT
        @JvmField val documentsFilter = HAS_VALUE_3
        @JvmField val documentsMapper = TO_LIST_1
        /**
         * The flat mapper yields Fines with a list, and the result mapper turns an error into
         * Fines with an empty list, so both outcomes share one type.
         */
        @JvmField val documentsFlatMapper = TO_FINES_SOURCE_1
        @JvmField val documentsResultMapper = TO_ERROR_FINES_1
        @JvmField val finesFilter = HAS_VALUE_4
        @JvmField val finesMapper = TO_LIST_2
        @JvmField val finesFlatMapper = TO_FINES_SOURCE_2
        @JvmField val finesResultMapper = TO_ERROR_FINES_2
        /** The fines screen's data source: its error becomes SendErrorAction. */
        @JvmField val requestDataFinesMapping = TO_ERROR_ACTION_1
        // The click sources: an error becomes SendErrorAction.
        @JvmField val clickResult = TO_ERROR_ACTION_11
        /**
         * The same object as TO_ERROR_ACTION_12, id 29, which takes the else branch.
         */
        @JvmField val INSTANCE = TO_ERROR_ACTION_12
    }
}
