package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import ru.galnelio.domain.entity.config.Config

/**
 * One class serves many epic callbacks; the constructor code picks the behaviour in invoke, so a
 * code shared by two entries must keep the same argument types for both.
 */
class FixParkingEpicFunction(private val arg: Int) : Function2<Any, Any, Any> {

    companion object : Function2<Any, Any, Any> {
        @JvmField
        val dataChangedFilter = FixParkingEpicFunction(0)

        @JvmField
        val loadingFinishedFilter = FixParkingEpicFunction(1)

        @JvmField
        val stateChangedFilter = FixParkingEpicFunction(2)

        @JvmField
        val dataChangedEmitter = FixParkingEpicFunction(3)

        @JvmField
        val minRefillSumEqualFilter = FixParkingEpicFunction(4)

        @JvmField
        val minRefillSumMatchFilter = FixParkingEpicFunction(5)

        @JvmField
        val detailsLoadFilter = FixParkingEpicFunction(6)

        @JvmField
        val detailsRefreshFilter = FixParkingEpicFunction(7)

        @JvmField
        val detailsOpenFilter = FixParkingEpicFunction(8)

        @JvmField
        val detailsCloseFilter = FixParkingEpicFunction(9)

        @JvmField
        val detailsConfirmFilter = FixParkingEpicFunction(10)

        @JvmField
        val detailsCancelFilter = FixParkingEpicFunction(11)

        @JvmField
        val detailsRetryFilter = FixParkingEpicFunction(12)

        @JvmField
        val detailsSaveFilter = FixParkingEpicFunction(13)

        @JvmField
        val emptyInputSubmitFilter = FixParkingEpicFunction(14)

        @JvmField
        val screenOpenedFilter = FixParkingEpicFunction(15)

        @JvmField
        val minRefillSumSameFilter = FixParkingEpicFunction(16)

        @JvmField
        val costLoadedFilter = FixParkingEpicFunction(17)

        @JvmField
        val waitCostTimer = FixParkingEpicFunction(18)

        @JvmField
        val positiveCostFilter = FixParkingEpicFunction(19)

        @JvmField
        val costRequestedFilter = FixParkingEpicFunction(20)

        @JvmField
        val legalEntityDriversFilter = FixParkingEpicFunction(21)

        @JvmField
        val parkingStartedFilter = FixParkingEpicFunction(22)

        @JvmField
        val needUpdateFilter = FixParkingEpicFunction(23)

        @JvmField
        val refillClickedFilter = FixParkingEpicFunction(24)

        @JvmField
        val driversReadyFilter = FixParkingEpicFunction(25)

        @JvmField
        val refillAvailableFilter = FixParkingEpicFunction(26)

        @JvmField
        val paymentAccountFilter = FixParkingEpicFunction(27)

        @JvmField
        val minRefillSumUnchangedFilter = FixParkingEpicFunction(28)

        @JvmField
        val startParkingFilter = FixParkingEpicFunction(29)

        // The names the QR scanner's sources use: back button, data to take over, taking it over.
        @JvmField
        val ModulesLocators = loadingFinishedFilter

        @JvmField
        val CookieTransformations = stateChangedFilter

        @JvmField
        val ModuleAttrs = dataChangedEmitter

        // The names the refill screen's side effects use.
        @JvmField
        val PAY_BY_PAYMENT_METHOD = detailsLoadFilter

        @JvmField
        val PAY_RESULT_SUCCESS = detailsRefreshFilter

        @JvmField
        val OPEN_INFO_PAY_CASH = detailsOpenFilter

        @JvmField
        val HANDLING_ENTERED_SUM = detailsCloseFilter

        @JvmField
        val GET_CITY_NAME = detailsConfirmFilter

        @JvmField
        val SET_DEFAULT_SUM = detailsCancelFilter

        @JvmField
        val EXIT_SCREEN = detailsRetryFilter

        @JvmField
        val OPEN_SELECTED_PAYMENT_METHOD = detailsSaveFilter

        @JvmField
        val GET_CURRENCY = emptyInputSubmitFilter

        // The names the renewal screen's sources and side effects use.
        @JvmField val actionFilter17 = costLoadedFilter
        @JvmField val actionFilter18 = waitCostTimer
        @JvmField val actionFilter19 = positiveCostFilter
        @JvmField val actionFilter20 = costRequestedFilter
        @JvmField val actionFilter21 = legalEntityDriversFilter
        @JvmField val actionFilter22 = parkingStartedFilter
        @JvmField val actionFilter23 = needUpdateFilter
        @JvmField val actionFilter24 = refillClickedFilter
        @JvmField val actionFilter25 = driversReadyFilter
        @JvmField val actionFilter26 = refillAvailableFilter
        @JvmField val actionFilter27 = paymentAccountFilter
        @JvmField val actionFilter29 = startParkingFilter

        /** Called as a function (the QR scanner's data-processed handler): the data was taken over. */
        override fun invoke(state: Any, action: Any): Any = dataChangedFilter(state, action)
    }

    fun filterQrScanner(state: QrScannerState, action: Any): Boolean {
        return when (arg) {
            0 -> action is QrScannerAction.DataChanged
            1 -> action == BackButtonClicked
            else -> state.data != state.newData
        }
    }

    fun filterDetails(state: RefillState, action: Any): Boolean {
        return when (arg) {
            6 -> action == PayByPaymentMethodAction
            7 -> action is RefillSubheaderAction
            8 -> action == OpenInfoPayCashAction
            9 -> action is ChangeEditTextAction
            // The screen resumed (city name) / the config came (default sum) / back (exit)
            10 -> action is RefillScreenResumedAction
            11 -> action is ConfigLoadedAction
            12 -> action == BackAction
            13 -> action == OpenSelectedPaymentMethodAction
            else -> action is RefillScreenResumedAction && state.currency.isEmpty()
        }
    }

    fun filterParkingStart(state: RenewalState, action: Any): Boolean {
        return when (arg) {
            // A new duration: the cost is requested once it settled (18), then fetched (19).
            17 -> action is DurationSelectedAction
            19 -> action == CostRequestedAction
            // The renewal's reservation id (its screen dispatches it on start): ReservationZoneLoader loads the reservation by it.
            20 -> action is ReservationIdReceivedEvent
            21 -> action is UpdateAccountAction && !action.account.legalEntityDriversInfo.isNullOrEmpty()
            22 -> action is DataLoaded2 || action is ConfigChangeAction
            // The end-time dialog needs the reservation and the city's timezone.
            23 -> (action is DataLoaded2 || action is ConfigChangeAction) && state.config.timezone != null
            24 -> action == ChangeMethodClickAction
            25 -> action is DurationSelectedAction || action is DataLoaded2
            // The list is rebuilt when the cost, the pay method, the account or the end-time row changed.
            26 -> action is CostChangeAction || action is PaymentMethodChangeAction || action is UpdateAccountAction || action is DataLoaded2 ||
                action is SectionEndTimeChangeAction || action is RenewalCostChanged
            // The method loaded (none saved: the loader's selection) or changed: the payment method row is built.
            27 -> action is PaymentMethodChangeAction || action is PaymentSelectionState
            else -> action is DurationSelectedAction || action is DataLoaded2 || action is UpdateLegalEntityDrivers
        }
    }

    fun compareConfigs(config1: Config, config2: Config): Boolean {
        return config1.minRefillSum == config2.minRefillSum
    }

    /**
     * A code that matches no explicit branch falls to the parking-start filter, so a new constant
     * added without a branch will cast its state to RenewalState.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (arg) {
            // Codes 0 and 1 test the action type; code 2 ignores the action and passes while data
            // differs from newData.
            0, 1, 2 -> filterQrScanner(p1 as QrScannerState, p2)
            3 -> {
                val state = p1 as QrScannerState
                Observable.just(QrScannerAction.DataChanged(state.newData))
            }
            // Codes 4, 5, 16 and 28 behave the same: two configs are equal here when minRefillSum
            // matches, whatever their other fields.
            4, 5, 16, 28 -> compareConfigs(p1 as Config, p2 as Config)
            in 6..14 -> filterDetails(p1 as RefillState, p2)
            15 -> p2 == ScreenResumed
            18 -> {
                // Requests the cost once the duration stayed unchanged for a short delay
                Observable.timer(300L, TimeUnit.MILLISECONDS).map { CostRequestedAction }
            }
            else -> filterParkingStart(p1 as RenewalState, p2)
        }
    }
}
