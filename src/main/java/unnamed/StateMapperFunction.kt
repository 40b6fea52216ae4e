/*
 * Maps values in reactive pipelines, and the index fixed at construction chooses one mapping. The
 * mappings are presence tests on optionals, unwrapping optionals into store actions, wrapping
 * errors into error states or actions, turning news into messages, and a numeric limit check. The
 * untyped invoke dispatches on the index and casts its argument to the type that index expects. It
 * then delegates to typed helpers, which switch on the same index again. The companion holds one
 * shared instance for each index from 0 to 29, plus named aliases used by particular screens.
 * Instances hold no state besides the index, so one object can serve several streams.
 */
package unnamed

import java.util.Date

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.comparking.TransactionState
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.parking.Parking

// Several mapping functions share this class; the index selects which one runs.
class StateMapperFunction(val index: Int) : (Any?) -> Any? {

    /**
     * This returns isPresent whatever the index, and indices 0 and 9 reach it, so those instances
     * act as predicates on optionals.
     */
    operator fun invoke(optional: OptionalValue<*>): Boolean {
        val result = when (index) {
            0 -> optional.isPresent
            else -> optional.isPresent
        }
        return result
    }

    /**
     * Indices 15, 17, 19 and 24 pick their own action type, and every other index, 26 included,
     * wraps a Cost. An empty optional gives EmptyAction for 15 and 19 and NoAction for 17. For 24
     * and the rest it gives a set action carrying null, so index 26 on an empty optional yields
     * CostSetAction2(null).
     */
    fun mapOptionalToState(optional: OptionalValue<*>): PaymentComParkingAction {
        val result: PaymentComParkingAction = when (index) {
            15 -> if (optional.isPresent) HomeAction.UserAccountDataLoadAction(optional.value as Account) else EmptyAction
            17 -> if (optional.isPresent) HomeAction.ConfigDataLoadAction(optional.value as Config) else NoAction
            19 -> if (optional.isPresent) ParkingSetAction(optional.value as Parking) else EmptyAction
            24 -> if (optional.isPresent) ComParkingSetAction(optional.value as ComParking) else ComParkingSetAction(null)
            else -> if (optional.isPresent) CostSetAction2(optional.value as Cost) else CostSetAction2(null)
        }
        return result
    }

    /**
     * Every index wraps the error unchanged in an ErrorState.
     */
    fun toErrorState(e: Throwable): ErrorState {
        val result = when (index) {
            4 -> ErrorState(e)
            5 -> ErrorState(e)
            else -> ErrorState(e)
        }
        return result
    }

    /**
     * Only index 11 keeps the error, as ErrorReceived. Every other index returns NoResult, so
     * errors that reach this method at 8, 12, 13 and 14 are dropped.
     */
    fun toErrorResult(e: Throwable): OpenResult {
        val result: OpenResult = when (index) {
            8 -> NoResult
            11 -> ErrorReceived(e)
            12 -> NoResult
            13 -> NoResult
            else -> NoResult
        }
        return result
    }

    /**
     * Index 28 also arrives here but falls to the else branch, so its errors become NoAction.
     * Index 25 and index 27 get their own error actions, and 16, 18, 20, 21 and 23 get a
     * ThrowableAction.
     */
    fun toFailureState(e: Throwable): PaymentComParkingAction {
        val result: PaymentComParkingAction = when (index) {
            16 -> ThrowableAction(e)
            18 -> ThrowableAction(e)
            20 -> ThrowableAction(e)
            21 -> ThrowableAction(e)
            23 -> ThrowableAction(e)
            25 -> InfoErrorReceivedAction(e)
            27 -> CostErrorReceivedAction(e)
            else -> NoAction
        }
        return result
    }

    /**
     * The argument type depends on the index: an optional, a News, a Throwable, an ActionBase4, an
     * OpenResult or a Long. A value of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        val result = when (index) {
            0 -> invoke(p1 as OptionalValue<*>)
            // This expects the optional to hold a News, and the cast fails otherwise.
            1 -> (p1 as OptionalValue<*>).value as News
            2 -> {
                val news = p1 as News
                val content = news.content
                val timestamp = news.timestamp
                // Date reads the timestamp as milliseconds since the epoch.
                val date = Date(timestamp)
                ContentMessage(content, date)
            }
            // A throwable without a message gives an ErrorMessage with an empty string.
            3 -> ErrorMessage((p1 as Throwable).message.orEmpty())
            4 -> toErrorState(p1 as Throwable)
            5 -> toErrorState(p1 as Throwable)
            6 -> toErrorState(p1 as Throwable)
            7 -> NotSuccessfulMessage.instance
            // The session info's data (GetDataActionSource's OpenTicketEvent) passes as it is; its error is swallowed.
            8 -> if (p1 !is Throwable) p1 as OpenResult else toErrorResult(p1)
            9 -> invoke(p1 as OptionalValue<*>)
            10 -> {
                val value = (p1 as OptionalValue<*>).value
                val state = value as TransactionState
                TransactionStateAction(state)
            }
            11 -> toErrorResult(p1 as Throwable)
            12 -> toErrorResult(p1 as Throwable)
            13 -> toErrorResult(p1 as Throwable)
            14 -> toErrorResult(p1 as Throwable)
            15 -> mapOptionalToState(p1 as OptionalValue<*>)
            16 -> toFailureState(p1 as Throwable)
            17 -> mapOptionalToState(p1 as OptionalValue<*>)
            18 -> toFailureState(p1 as Throwable)
            19 -> mapOptionalToState(p1 as OptionalValue<*>)
            20 -> toFailureState(p1 as Throwable)
            21 -> toFailureState(p1 as Throwable)
            22 -> {
                // Each known subtype becomes a one-item Observable of its matching action, so the
                // result is meant for flatMap rather than map. Unmatched subtypes give NoAction.
                val action = p1 as ActionBase4
                when (action) {
                    is ActionWithInt -> Observable.just(IdSetAction(action.id))
                    is ActionWithThrowable -> Observable.just(ThrowableAction(action.throwable))
                    is ActionWithString -> Observable.just(MessageReceivedAction2(action.message))
                    is CancelAction -> Observable.just(CancelCompleted)
                    else -> Observable.just(NoAction)
                }
            }
            23 -> toFailureState(p1 as Throwable)
            24 -> mapOptionalToState(p1 as OptionalValue<*>)
            25 -> toFailureState(p1 as Throwable)
            26 -> mapOptionalToState(p1 as OptionalValue<*>)
            27 -> toFailureState(p1 as Throwable)
            28 -> toFailureState(p1 as Throwable)
            // The news list's load: its error becomes the news store's error state.
            30 -> ThrowableErrorState(p1 as Throwable)
            else -> (p1 as Long) <= 60L
        }
        return result
    }

    companion object {
        /**
         * The payment flow's output to the commercial parking's payment (PayOutputListSupplier 2, flat-mapped):
         * its results (ActionWithInt, the paid transaction, ...) as index 22 maps them; a bare result is no action.
         */
        @JvmField val PAY_OUTPUT_MAPPER: (Any?) -> Any? = { if (it is ActionBase4) instance22(it) else Observable.just(NoAction) }
        /**
         * There is one shared instance per index, and instance29 leads only to the Long comparison
         * in invoke.
         */
        @JvmField
        val instance29 = StateMapperFunction(index = 29)
        @JvmField
        val instance28 = StateMapperFunction(index = 28)
        @JvmField
        val instance27 = StateMapperFunction(index = 27)
        @JvmField
        val instance26 = StateMapperFunction(index = 26)
        @JvmField
        val instance25 = StateMapperFunction(index = 25)
        @JvmField
        val instance24 = StateMapperFunction(index = 24)
        @JvmField
        val instance23 = StateMapperFunction(index = 23)
        @JvmField
        val instance22 = StateMapperFunction(index = 22)
        @JvmField
        val instance21 = StateMapperFunction(index = 21)
        @JvmField
        val instance20 = StateMapperFunction(index = 20)
        @JvmField
        val instance19 = StateMapperFunction(index = 19)
        @JvmField
        val instance18 = StateMapperFunction(index = 18)
        @JvmField
        val instance17 = StateMapperFunction(index = 17)

        @JvmField
        val instance16 = StateMapperFunction(index = 16)

        @JvmField
        val instance15 = StateMapperFunction(index = 15)

        @JvmField
        val instance14 = StateMapperFunction(index = 14)

        @JvmField
        val instance13 = StateMapperFunction(index = 13)

        @JvmField
        val instance12 = StateMapperFunction(index = 12)

        @JvmField
        val instance11 = StateMapperFunction(index = 11)

        @JvmField
        val instance10 = StateMapperFunction(index = 10)

        @JvmField
        val instance9 = StateMapperFunction(index = 9)

        @JvmField
        val instance8 = StateMapperFunction(index = 8)

        @JvmField
        val instance7 = StateMapperFunction(index = 7)

        @JvmField
        val instance6 = StateMapperFunction(index = 6)

        @JvmField
        val instance5 = StateMapperFunction(index = 5)

        @JvmField
        val instance4 = StateMapperFunction(index = 4)

        @JvmField
        val instance3 = StateMapperFunction(index = 3)

        @JvmField
        val instance2 = StateMapperFunction(index = 2)

        @JvmField
        val instance1 = StateMapperFunction(index = 1)

        @JvmField
        val instance0 = StateMapperFunction(index = 0)

        // The session info screen's error mappers: only the transaction state's failure reaches
        // its reducer (as ErrorReceived, which opens the failure screen); the others are swallowed.
        @JvmField
        val getData = instance8
        @JvmField
        val getTransactionState = instance11
        /**
         * This is the same object as EXIT below, so both behave as index 12 and turn every error
         * into NoResult.
         */
        @JvmField
        val exitComParkingSessionInfo = instance12
        @JvmField
        val moveToOpenSuccessful = instance13
        @JvmField
        val moveToOpenNotSuccessful = instance14

        // The payment failure screen's exit: an error of leaving it is swallowed.
        @JvmField
        val EXIT = instance12

        // The news list's load.
        @JvmField
        val LOAD_NEWS = StateMapperFunction(index = 30)

        // The news list's back and item click: an error of either becomes the same error state.
        @JvmField
        val BACK = StateMapperFunction(index = 30)
        /**
         * LOAD_NEWS, BACK and ON_CLICK_NEWS are separate objects with the same index 30, so they
         * behave identically and each turns a Throwable into a ThrowableErrorState.
         */
        @JvmField
        val ON_CLICK_NEWS = StateMapperFunction(index = 30)
    }
}
