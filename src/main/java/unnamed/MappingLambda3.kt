/*
 * Packs one-argument filter and mapping functions into one class, where each instance carries a
 * fixed index that picks one branch of invoke. Branches test an OptionalValue for presence or an
 * input for its type, unwrap an OptionalValue or a payment selection, or wrap a value in an action
 * such as ErrorAction or ConfigLoadedAction. Test branches such as 8 and 19 check exactly the type
 * that a following branch (9, 20) casts to, so filtering with the test first keeps that cast from
 * throwing. The companion holds prebuilt instances for every index plus two plain lambdas.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

class MappingLambda3(val index: Int) : Lambda<Any>(1), Function1<Any, Any> {
    /**
     * Each branch casts p1 to the type it needs, so an input of the wrong type throws
     * ClassCastException instead of being skipped.
     */
    override fun invoke(p1: Any): Any {
        when (index) {

            0 -> {
                // Indices 0, 4 and 24 behave the same, each unwrapping the Config held in the
                // OptionalValue.
                return unwrapConfig(p1 as OptionalValue<Config>)
            }
            1 -> {
                return ConfigLoadedAction(p1 as Config)
            }
            2 -> {
                // Indices 2, 7, 11, 18, 21, 22 and 25 all wrap the Throwable in an ErrorAction, so
                // an error arrives downstream as an ordinary action.
                return toErrorAction(p1 as Throwable)
            }
            3 -> {
                // Because p1 is cast to OptionalValue<*>, overload resolution picks the Boolean
                // invoke below rather than this method, so there is no recursion; indices 3, 5,
                // 12, 14, 16, 23, 26 and 28 all do this.
                return invoke(p1 as OptionalValue<*>)
            }
            4 -> {
                return unwrapConfig(p1 as OptionalValue<Config>)
            }
            5 -> {
                return invoke(p1 as OptionalValue<*>)
            }
            6 -> {
                return (p1 as OptionalValue<String>).get()
            }
            7 -> {
                return (toErrorAction(p1 as Throwable))
            }
            // Checks the type without casting, so this branch returns false for any other type
            // instead of throwing.
            8 -> return p1 is SelectedPaymentMethod
            9 -> {
                // Index 8 tests this same type without throwing, so filtering with it first keeps
                // this cast from failing.
                return (p1 as SelectedPaymentMethod).payMethodWrapper
            }
            10 -> {
                return PaymentMethodChangeAction2(p1 as PayMethodWrapper)
            }
            11 -> {
                return (toErrorAction(p1 as Throwable))
            }
            12 -> {
                return invoke(p1 as OptionalValue<*>)
            }
            13 -> {
                return unwrapGrant(p1 as OptionalValue<Grant>)
            }
            14 -> {
                return invoke(p1 as OptionalValue<*>)
            }
            15 -> {
                return (p1 as OptionalValue<Vehicle>).get()
            }
            16 -> {
                return invoke(p1 as OptionalValue<*>)
            }
            17 -> {
                return unwrapAccount(p1 as OptionalValue<Account>)
            }
            18 -> {
                return (toErrorAction(p1 as Throwable))
            }
            19 -> {
                val outcome = p1 as ActionBase4
                // True for ValueAction or ActionSuccess; pairs with index 20, which maps exactly
                // those two types and sends anything else to NoOpAction.
                return outcome is ValueAction || outcome is ActionSuccess
            }
            20 -> {
                // A null error on ActionSuccess is replaced by a fresh Throwable, so ErrorAction
                // always gets a value. Example: ActionSuccess with error null gives
                // ErrorAction(Throwable()), and ValueAction with text "x" gives
                // ActionWithValue("x").
                return when (val outcome = p1 as ActionBase4) {
                    is ActionSuccess -> ErrorAction(outcome.error ?: Throwable())
                    is ValueAction -> ActionWithValue(outcome.text)
                    else -> NoOpAction
                }
            }
            21 -> {
                return (toErrorAction(p1 as Throwable))
            }
            22 -> {
                return (toErrorAction(p1 as Throwable))
            }
            23 -> {
                return invoke(p1 as OptionalValue<*>)
            }
            24 -> {
                return unwrapConfig(p1 as OptionalValue<Config>)
            }
            25 -> {
                return (toErrorAction(p1 as Throwable))
            }
            26 -> {
                return invoke(p1 as OptionalValue<*>)
            }
            27 -> {
                return unwrapGrant(p1 as OptionalValue<Grant>)
            }
            28 -> {
                return invoke(p1 as OptionalValue<*>)
            }
            else -> {
                // Index 29 (UNWRAP_ACCOUNT_2) and any index outside 0–28 arrive here, so they
                // behave like index 17.
                return unwrapAccount(p1 as OptionalValue<Account>)
            }
        }
    }




    fun unwrapConfig(v: OptionalValue<Config>)
        = v.get()


    fun toErrorAction(it: Throwable): ErrorAction
        = ErrorAction(it)

    fun unwrapAccount(it: OptionalValue<Account>): Account
        = it.get()

    /**
     * Overload of the Function1 invoke; returns whatever SharedHelpers.checkedIsPresent answers
     * for the value, passing "it" as the name.
     */
    fun invoke(it: OptionalValue<*>): Boolean
        = SharedHelpers.checkedIsPresent(it, "it")

    fun unwrapGrant(it: OptionalValue<Grant>)
        = it.get()

    /**
     * Shared instances, one per index 0–29; numbered duplicates such as TO_ERROR_1 to TO_ERROR_7
     * behave identically and differ only as objects.
     */
    companion object {
        /**
         * The payment flow's output (PayOutputListSupplier 0, grant pay): only its results pass
         * ([PayOutputResult]); the grant pay store declares no action for a payment that did not
         * succeed, so the result passes as it is (what the store made of it cannot be told).
         */
        @JvmField val LIST_MAPPER: (Any?) -> Boolean = { it is PayOutputResult }
        // Identity function that passes each element through unchanged, null included.
        @JvmField val LIST_SWITCH_MAPPER: (Any?) -> Any? = { it }
        @JvmField val UNWRAP_CONFIG_1 = MappingLambda3(0)
        @JvmField val TO_CONFIG_LOADED = MappingLambda3(1)
        @JvmField val TO_ERROR_1 = MappingLambda3(2)
        @JvmField val IS_PRESENT_1 = MappingLambda3(3)
        @JvmField val UNWRAP_CONFIG_2 = MappingLambda3(4)
        @JvmField val IS_PRESENT_2 = MappingLambda3(5)
        @JvmField val UNWRAP_STRING = MappingLambda3(6)
        @JvmField val TO_ERROR_2 = MappingLambda3(7)
        @JvmField val IS_SELECTED_PAYMENT_METHOD = MappingLambda3(8)
        @JvmField val TO_PAY_METHOD = MappingLambda3(9)
        @JvmField val TO_PAYMENT_METHOD_CHANGE = MappingLambda3(10)
        @JvmField val TO_ERROR_3 = MappingLambda3(11)
        @JvmField val IS_PRESENT_3 = MappingLambda3(12)
        @JvmField val UNWRAP_GRANT_1 = MappingLambda3(13)
        @JvmField val IS_PRESENT_4 = MappingLambda3(14)
        @JvmField val UNWRAP_VEHICLE = MappingLambda3(15)
        @JvmField val IS_PRESENT_5 = MappingLambda3(16)
        @JvmField val UNWRAP_ACCOUNT_1 = MappingLambda3(17)
        @JvmField val TO_ERROR_4 = MappingLambda3(18)
        @JvmField val IS_OUTCOME = MappingLambda3(19)
        @JvmField val TO_OUTCOME_ACTION = MappingLambda3(20)
        @JvmField val TO_ERROR_5 = MappingLambda3(21)
        @JvmField val TO_ERROR_6 = MappingLambda3(22)
        @JvmField val IS_PRESENT_6 = MappingLambda3(23)
        @JvmField val UNWRAP_CONFIG_3 = MappingLambda3(24)
        @JvmField val TO_ERROR_7 = MappingLambda3(25)
        @JvmField val IS_PRESENT_7 = MappingLambda3(26)
        @JvmField val UNWRAP_GRANT_2 = MappingLambda3(27)
        @JvmField val IS_PRESENT_8 = MappingLambda3(28)
        @JvmField val UNWRAP_ACCOUNT_2 = MappingLambda3(29)
    }

}
