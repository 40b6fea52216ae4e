/*
 * Packs many small Rx callbacks into one Function1 class. The kind, fixed at construction, selects
 * a branch in invoke, which casts its argument and runs a filter, an extractor, an action mapper
 * or an error mapper. The companion keeps shared instances that stream builders pass to their
 * predicate and function adapters; the pay methods loader, for example, puts presence filter kind
 * 0 before extractor kind 7 or 1. Most error kinds wrap the Throwable in ErrorAction5.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.zone.Zone

/**
 * Holds no state but kind, which is what lets the companion's instances be reused across callers.
 */
class ReactiveLambda(val kind: Int) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(param: Any): Any {
        // Each branch casts param to what its helper expects, and a value of the wrong class
        // throws ClassCastException. Generic arguments such as Config in OptionalValue<Config> are
        // erased and are not checked here.
        return when (kind) {
            0 -> presenceFilter(param as OptionalValue<Config>)
            1 -> configExtractor(param as OptionalValue<Config>)
            2 -> configWrapper(param as Config)
            // Error branches (3, 8, 12, 14, 16, 18, 23, 25, 28 and the default) turn a Throwable
            // into an action so the stream continues rather than terminating.
            // The renewal's config source (GetConfigActionSource) hands its items here too: the stored
            // config becomes the renewal's ConfigChangeAction.
            3 -> if (param is Throwable) errorMapper(param)
                else (param as OptionalValue<*>).value?.let { ConfigChangeAction(it as Config) } ?: EmptyState
            4 -> visibilityFilter(param as OptionalValue<Config>)
            5 -> configReader(param as OptionalValue<Config>)
            6 -> enabledFilter(param as OptionalValue<Config>)
            7 -> stringExtractor(param as OptionalValue<String>)
            // The renewal's default-method and pay sources hand every item to these two mappers: an
            // item that is no error passes as the action it already is.
            8 -> if (param !is Throwable) param else fallbackErrorMapper(param)
            // Kind 9 tests the type first, so a value that is not a SelectedPaymentMethod yields
            // false instead of a cast failure, and any SelectedPaymentMethod yields true.
            9 -> param is SelectedPaymentMethod && actionTypeFilter(param)
            10 -> actionPayloadSelector(param as SelectedPaymentMethod)
            11 -> payMethodMapper(param as PayMethodWrapper)
            // The renewal's payment method source (GetPaymentMethodActionSource): the chosen method becomes its change.
            12 -> if (param !is Throwable) payMethodMapper(param as PayMethodWrapper) else networkErrorMapper(param)
            13 -> actionToStateMapper(param)
            // Kind 14 passes any non-error item through unchanged, as kind 8 does, but wraps
            // errors in ErrorAction5.
            14 -> if (param !is Throwable) param else timeoutErrorMapper(param)
            // Every Long gives the same TickState; the value itself is ignored.
            15 -> idleLongMapper(param as Long)
            16 -> retryErrorMapper(param as Throwable)
            // Extractor kinds 17, 20 and 22 call get() with no check of their own, so they rely on
            // a presence filter earlier in the stream, as kind 1 does in the pay methods loader.
            17 -> costExtractor(param as OptionalValue<Cost>)
            18 -> cancelErrorMapper(param as Throwable)
            19 -> selectedFilter(param as OptionalValue<Config>)
            20 -> reservationExtractor(param as OptionalValue<Reservation>)
            21 -> nonEmptyFilter(param as OptionalValue<Config>)
            22 -> zoneExtractor(param as OptionalValue<Zone>)
            23 -> loadErrorMapper(param as Throwable)
            // Kind 24 wraps the whole list, empty or not, in UpdateLegalEntityDrivers.
            24 -> legalEntityDriversMapper(param as List<LegalEntityDriver>)
            25 -> refreshErrorMapper(param as Throwable)
            // The result is negated: it is true only when the pair's driver list is non-empty, so
            // Pair(emptyList(), x) gives false.
            26 -> driversListFilter(param as Pair<List<LegalEntityDriver>, *>).not()
            // Kind 27 keeps only the pair's first element, the drivers list, in a DriverListState.
            27 -> driversListMapper(param as Pair<List<LegalEntityDriver>, *>)
            28 -> finalErrorMapper(param as Throwable)
            else -> defaultErrorMapper(param as Throwable)
        }
    }

    /**
     * Kinds 0, 4, 6, 19 and 21 run this same check. Inside invoke, these calls reach the private
     * functions rather than the companion fields of the same names, because the instance's members
     * take precedence over the companion's.
     */
    private fun presenceFilter(it: OptionalValue<Config>): Boolean {
        return CheckHelpers.isPresent(it, "it")
    }

    /**
     * Kinds 1 and 5 read the value the same way; the pay methods loader places a presence filter
     * before kind 1.
     */
    private fun configExtractor(it: OptionalValue<Config>): Config {
        return it.get()
    }

    private fun configWrapper(config: Config): ConfigChangeAction {
        return ConfigChangeAction(config)
    }

    private fun errorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    private fun visibilityFilter(it: OptionalValue<Config>): Boolean {
        return CheckHelpers.isPresent(it, "it")
    }

    private fun configReader(it: OptionalValue<Config>): Config {
        return it.get()
    }

    private fun enabledFilter(it: OptionalValue<Config>): Boolean {
        return CheckHelpers.isPresent(it, "it")
    }

    private fun stringExtractor(it: OptionalValue<String>): String {
        return it.get()
    }

    /**
     * Kind 8 is the one error kind that drops the Throwable: any error becomes EmptyState.
     */
    private fun fallbackErrorMapper(error: Throwable): AccountUiAction {
        return EmptyState
    }

    private fun actionTypeFilter(action: SelectedPaymentMethod): Boolean {
        // This is always true for its declared parameter type; the real type test is the is check
        // in kind 9.
        return action is SelectedPaymentMethod
    }

    private fun actionPayloadSelector(action: SelectedPaymentMethod): PayMethodWrapper {
        return action.payMethodWrapper
    }

    private fun payMethodMapper(payload: PayMethodWrapper): PaymentMethodChangeAction {
        return PaymentMethodChangeAction(payload)
    }

    private fun networkErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    /**
     * Branches are checked in order. An ActionSuccess becomes ErrorAction5 built from its error
     * field, and any action matching no branch becomes EmptyState.
     */
    private fun actionToStateMapper(action: Any): Any {
        return when (action) {
            is ReservationEntry -> ReservationPaySuccessAction(action.reservation, action.index)
            is IdleAction -> IdleState
            is ActionSuccess -> ErrorAction5(action.error)
            is CancelAction -> CancelState
            is ValueAction -> UserMessageAction(action.text)
            else -> EmptyState
        }
    }

    private fun timeoutErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    private fun idleLongMapper(value: Long): Any {
        return TickState
    }

    private fun retryErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    private fun costExtractor(it: OptionalValue<Cost>): Cost {
        return it.get()
    }

    private fun cancelErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    private fun selectedFilter(it: OptionalValue<Config>): Boolean {
        return CheckHelpers.isPresent(it, "it")
    }

    private fun reservationExtractor(it: OptionalValue<Reservation>): Reservation {
        return it.get()
    }

    private fun nonEmptyFilter(it: OptionalValue<Config>): Boolean {
        return CheckHelpers.isPresent(it, "it")
    }

    private fun zoneExtractor(it: OptionalValue<Zone>): Zone {
        return it.get()
    }

    private fun loadErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    private fun legalEntityDriversMapper(drivers: List<LegalEntityDriver>): UpdateLegalEntityDrivers {
        return UpdateLegalEntityDrivers(drivers)
    }

    private fun refreshErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    private fun driversListFilter(pair: Pair<List<LegalEntityDriver>, *>): Boolean {
        // True for an empty list; kind 26 inverts it.
        return pair.first.isEmpty()
    }

    private fun driversListMapper(pair: Pair<List<LegalEntityDriver>, *>): Any {
        return DriverListState(pair.first)
    }

    private fun finalErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    private fun defaultErrorMapper(error: Throwable): AccountUiAction {
        return ErrorAction5(error)
    }

    companion object {
        // The payment's outcome for the renewal (PayOutputListSupplier 6): kind 13.
        @JvmField val PAY_OUTPUT_MAPPER: (Any?) -> Any? = { actionToStateMapper.invoke(it!!) }
        /**
         * Shared instances, created once, in declaration order, as the class is initialized. Each
         * field's name matches the private function that its kind calls.
         */
        val presenceFilter = ReactiveLambda(0)
        val configExtractor = ReactiveLambda(1)
        val configWrapper = ReactiveLambda(2)
        val errorMapper = ReactiveLambda(3)
        val visibilityFilter = ReactiveLambda(4)
        val configReader = ReactiveLambda(5)
        val enabledFilter = ReactiveLambda(6)
        val stringExtractor = ReactiveLambda(7)
        val fallbackErrorMapper = ReactiveLambda(8)
        val actionTypeFilter = ReactiveLambda(9)
        val actionPayloadSelector = ReactiveLambda(10)
        val payMethodMapper = ReactiveLambda(11)
        val networkErrorMapper = ReactiveLambda(12)
        val actionToStateMapper = ReactiveLambda(13)
        val timeoutErrorMapper = ReactiveLambda(14)
        val idleLongMapper = ReactiveLambda(15)
        val retryErrorMapper = ReactiveLambda(16)
        val costExtractor = ReactiveLambda(17)
        val cancelErrorMapper = ReactiveLambda(18)
        val selectedFilter = ReactiveLambda(19)
        val reservationExtractor = ReactiveLambda(20)
        val nonEmptyFilter = ReactiveLambda(21)
        val zoneExtractor = ReactiveLambda(22)
        val loadErrorMapper = ReactiveLambda(23)
        val legalEntityDriversMapper = ReactiveLambda(24)
        val refreshErrorMapper = ReactiveLambda(25)

        // Kinds 26 and 27 are created but not kept.
        init {
            ReactiveLambda(26)
            ReactiveLambda(27)
        }

        val finalErrorMapper = ReactiveLambda(28)
        /**
         * Kind 29 has no branch of its own: it and any kind outside 0 to 28 take the else branch,
         * which expects a Throwable.
         */
        val defaultErrorMapper = ReactiveLambda(29)
    }
}
