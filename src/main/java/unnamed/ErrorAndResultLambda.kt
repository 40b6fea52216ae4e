/*
 * One-argument mapper whose behaviour is picked by index, with one shared instance per index 0..29
 * in the companion. Throwables become error or empty actions, Optionals are checked for presence
 * or unwrapped, and configs and accounts become update actions. Every branch casts its input, so a
 * value of the wrong type throws ClassCastException instead of passing through.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.config.Config

/** Single-argument mappers for config, account and error results, selected by [index]. */
class ErrorAndResultLambda(
    val index: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached only from the Throwable branch of invoke: indexes 0, 4, 11 and 15 keep the error,
     * while 9 and 16 to 24 turn it into EmptyAction.
     */
    fun mapError(error: Throwable): Any = when (index) {
        0, 4, 11, 15 -> ErrorAction(error)
        else -> EmptyAction
    }

    /**
     * The unwrapped value is cast to Config, so an Optional holding another type throws
     * ClassCastException.
     */
    fun extractConfig(optional: Optional<*>): Config = optional.requireValue() as Config

    /**
     * Overload chosen by the Optional parameter type; it returns CheckHelpers.isPresent with "it"
     * as the name argument.
     */
    fun invoke(optional: Optional<*>): Boolean = CheckHelpers.isPresent(optional, "it")

    /**
     * Example: index 4 with an exception gives ErrorAction(exception), index 9 with the same
     * exception gives EmptyAction; any index above 29 or below 0 falls to the last branch and is
     * wrapped in ErrorAction5.
     */
    override operator fun invoke(value: Any?): Any? = when (index) {
        0, 4, 9, 11, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> (value as Throwable).let(::mapError)
        1, 5, 7, 13, 26 -> invoke(value as Optional<*>)
        2, 6, 14 -> extractConfig(value as Optional<*>)
        3 -> UpdateConfigAction(value as Config)
        // Unwraps the Optional and casts its content to String.
        8 -> (value as Optional<*>).requireValue() as String
        // Oferta show and hide become BooleanAction true and false, an oferta error keeps its
        // error, a loaded oferta carries its config, and any other action gives EmptyAction.
        10 -> when (val action = value as Action) {
            is ShowOfertaAction -> BooleanAction(true)
            is HideOfertaAction -> BooleanAction(false)
            is OfertaErrorAction -> ErrorAction(action.error)
            is OfertaLoadedAction -> UserMessageAction(action.config)
            is OfertaShownAction -> EmptyAction
            else -> EmptyAction
        }
        12 -> (value as SelectedPaymentMethod) is SelectedPaymentMethod
        25 -> {
            // The cast only checks the type; the result is FallbackState.DEFAULT for every error.
            value as Throwable
            FallbackState.DEFAULT
        }
        // Unwraps the Optional and casts its content to Account.
        27 -> (value as Optional<*>).requireValue() as Account
        28 -> UpdateAccountAction(value as Account)
        // The renewal's account source (GetAccountActionSource) hands its items here too: the stored account
        // becomes UpdateAccountAction (as 28), an error ErrorAction5.
        29 -> if (value is Throwable) ErrorAction5(value)
            else (value as OptionalValue<*>).value?.let { UpdateAccountAction(it as Account) } ?: EmptyState
        else -> ErrorAction5(value as Throwable)
    }

    /**
     * PAY_OUTPUT_MAPPER returns its input unchanged; the mapperN fields are the shared instances
     * for each index.
     */
    companion object {
        @JvmField val PAY_OUTPUT_MAPPER: (Any?) -> Any? = { it }
        val mapper0 = ErrorAndResultLambda(0)
        val mapper1 = ErrorAndResultLambda(1)
        val mapper2 = ErrorAndResultLambda(2)
        val mapper3 = ErrorAndResultLambda(3)
        val mapper4 = ErrorAndResultLambda(4)
        val mapper5 = ErrorAndResultLambda(5)
        val mapper6 = ErrorAndResultLambda(6)
        val mapper7 = ErrorAndResultLambda(7)
        val mapper8 = ErrorAndResultLambda(8)
        val mapper9 = ErrorAndResultLambda(9)
        val mapper10 = ErrorAndResultLambda(10)
        val mapper11 = ErrorAndResultLambda(11)
        val mapper12 = ErrorAndResultLambda(12)
        val mapper13 = ErrorAndResultLambda(13)
        val mapper14 = ErrorAndResultLambda(14)
        val mapper15 = ErrorAndResultLambda(15)
        val mapper16 = ErrorAndResultLambda(16)
        val mapper17 = ErrorAndResultLambda(17)
        val mapper18 = ErrorAndResultLambda(18)
        val mapper19 = ErrorAndResultLambda(19)
        val mapper20 = ErrorAndResultLambda(20)
        val mapper21 = ErrorAndResultLambda(21)
        val mapper22 = ErrorAndResultLambda(22)
        val mapper23 = ErrorAndResultLambda(23)
        val mapper24 = ErrorAndResultLambda(24)
        val mapper25 = ErrorAndResultLambda(25)
        val mapper26 = ErrorAndResultLambda(26)
        val mapper27 = ErrorAndResultLambda(27)
        val mapper28 = ErrorAndResultLambda(28)
        val mapper29 = ErrorAndResultLambda(29)
    }
}
