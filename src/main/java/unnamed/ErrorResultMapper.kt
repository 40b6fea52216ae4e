/*
 * Turns stream errors and optionals into store results through one invoke that switches on the
 * mode. Errors become a loader, a ThrowableState, an ActionError, an error action, an idle state
 * or ActionResult.Empty. Optionals are tested for presence or unwrapped to a Config, Account or
 * String. The companion keeps one instance per mode from 0 to 29. Each branch casts its input to
 * the type it expects, so a value of the wrong kind makes the cast throw.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config

// One shared function object; the mode picks which mapping it performs.
class ErrorResultMapper(val mode: Int) : (Any?) -> Any? {
    /**
     * Instances hold no state but the mode, so one object per mode serves every call.
     */
    companion object {
        /** The payment flow's output (PayOutputListSupplier) passes on as it is: no action of this store stands for it. */
        @JvmField val PAY_OUTPUT_MAPPER: (Any?) -> Any? = { it }
        val variant0 = ErrorResultMapper(0)
        val variant1 = ErrorResultMapper(1)
        val variant2 = ErrorResultMapper(2)
        val variant3 = ErrorResultMapper(3)
        val variant4 = ErrorResultMapper(4)
        val variant5 = ErrorResultMapper(5)
        val variant6 = ErrorResultMapper(6)
        val variant7 = ErrorResultMapper(7)
        val variant8 = ErrorResultMapper(8)
        val variant9 = ErrorResultMapper(9)
        val variant10 = ErrorResultMapper(10)
        val variant11 = ErrorResultMapper(11)
        val variant12 = ErrorResultMapper(12)
        val variant13 = ErrorResultMapper(13)
        val variant14 = ErrorResultMapper(14)
        val variant15 = ErrorResultMapper(15)
        val variant16 = ErrorResultMapper(16)
        val variant17 = ErrorResultMapper(17)
        val variant18 = ErrorResultMapper(18)
        val variant19 = ErrorResultMapper(19)
        val variant20 = ErrorResultMapper(20)
        val variant21 = ErrorResultMapper(21)
        val variant22 = ErrorResultMapper(22)
        val variant23 = ErrorResultMapper(23)
        val variant24 = ErrorResultMapper(24)
        val variant25 = ErrorResultMapper(25)
        val variant26 = ErrorResultMapper(26)
        val variant27 = ErrorResultMapper(27)
        val variant28 = ErrorResultMapper(28)
        val variant29 = ErrorResultMapper(29)

        // Payment history container: an error of the report opening becomes its DefaultLoader.
        val OPEN_REPORT = variant0
    }
    /**
     * Only the mode chooses the branch; mode 29, modes above it and negative modes fall to the
     * else branch.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            // The error is cast and then dropped; mode 0 returns DefaultLoader.instance whatever
            // the error was.
            val error = p1 as Throwable
            DefaultLoader.instance
        }
        // Modes 1 and 2 behave alike and keep the error inside a new ThrowableState.
        1 -> {
            val error = p1 as Throwable
            ThrowableState(error)
        }
        2 -> {
            val error = p1 as Throwable
            ThrowableState(error)
        }
        // Modes 3 and 11 to 14 swallow the error and return ActionResult.Empty in its place.
        3 -> {
            val error = p1 as Throwable
            ActionResult.Empty
        }
        4 -> {
            val action = p1 as PaymentAction
            // Success becomes Handled, an error action becomes an ActionError with its error, a
            // data action becomes an ActionData with its data, and any other PaymentAction gives
            // Empty.
            when (action) {
                is AuthorizedPaymentActionSuccess -> ActionResult.Handled
                is AuthorizedPaymentActionError -> ActionError(action.error)
                is AuthorizedPaymentActionData -> ActionData(action.data)
                else -> ActionResult.Empty
            }
        }
        // Modes 5 and 6 both wrap the error in an ActionError.
        5 -> {
            val error = p1 as Throwable
            ActionError(error)
        }
        6 -> {
            val error = p1 as Throwable
            ActionError(error)
        }
        // Modes 7, 15, 19, 23 and 25 return the Boolean from CheckHelpers.isPresent, which suits a
        // filter step.
        7 -> {
            val optional = p1 as OptionalValue<Any?>
            CheckHelpers.isPresent(optional, "it")
        }
        // Modes 8, 20 and 24 take the value as a Config; a null or non-Config value makes the cast
        // throw.
        8 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as Config
        }
        // Only the length is checked, so a single space gives true.
        9 -> {
            val text = p1 as String
            text.isNotEmpty()
        }
        // Modes 10 and 26 unwrap the value as a String and throw on null or another type.
        10 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as String
        }
        11 -> {
            val error = p1 as Throwable
            ActionResult.Empty
        }
        12 -> {
            val e = p1 as Throwable
            ActionResult.Empty
        }
        13 -> {
            val e = p1 as Throwable
            ActionResult.Empty
        }
        14 -> {
            val e = p1 as Throwable
            ActionResult.Empty
        }
        15 -> {
            val optional = p1 as OptionalValue<Any?>
            CheckHelpers.isPresent(optional, "it")
        }
        16 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as Account
        }
        17 -> {
            val account = p1 as Account
            AccountHolder(account)
        }
        // Modes 18, 22 and the else branch return whatever ActionHelpers.errorAction builds from
        // the error.
        18 -> {
            val error = p1 as Throwable
            ActionHelpers.errorAction(error, "it", error)
        }
        19 -> {
            val optional = p1 as OptionalValue<Any?>
            CheckHelpers.isPresent(optional, "it")
        }
        20 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as Config
        }
        // Takes a plain Config, not an optional.
        21 -> {
            val config = p1 as Config
            ConfigChangeAction(config)
        }
        22 -> {
            val error = p1 as Throwable
            ActionHelpers.errorAction(error, "it", error)
        }
        23 -> {
            val optional = p1 as OptionalValue<Any?>
            CheckHelpers.isPresent(optional, "it")
        }
        24 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as Config
        }
        25 -> {
            val optional = p1 as OptionalValue<Any?>
            CheckHelpers.isPresent(optional, "it")
        }
        26 -> {
            val optional = p1 as OptionalValue<Any?>
            optional.value as String
        }
        27 -> {
            val error = p1 as Throwable
            IdleState
        }
        28 -> {
            val paymentAccountId = p1 as String
            SelectPaymentAccountAction(paymentAccountId)
        }
        else -> {
            val error = p1 as Throwable
            ActionHelpers.errorAction(error, "it", error)
        }
    }
}
