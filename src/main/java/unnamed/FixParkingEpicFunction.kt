package unnamed

import java.util.concurrent.TimeUnit
import ru.galnelio.domain.entity.config.Config

/**
 * One class serves many epic callbacks; the constructor code picks the behaviour in invoke, so a
 * code shared by two entries must keep the same argument types for both.
 */
class FixParkingEpicFunction(private val arg: Int) : Function2<Any, Any, Any> {

    companion object {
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
    }

    fun filterQrScanner(state: QrScannerState, action: QrScannerAction): Boolean {
        return when (arg) {
            0 -> action is QrScannerAction.DataChanged
            1 -> action is QrScannerAction.LoadingFinished
            else -> state.data != state.newData
        }
    }

    fun filterDetails(state: DetailsState, action: DetailsAction): Boolean {
        return when (arg) {
            6 -> action is DetailsLoadAction
            7 -> action is DetailsRefreshAction
            8 -> action is DetailsOpenAction
            9 -> action is DetailsCloseAction
            10 -> action is DetailsConfirmAction
            11 -> action is DetailsCancelAction
            12 -> action is DetailsRetryAction
            13 -> action is DetailsSaveAction
            else -> action is DetailsSubmitAction && state.inputValue == ""
        }
    }

    fun filterParkingStart(state: ParkingStartState, action: ParkingStartAction): Boolean {
        return when (arg) {
            17 -> action is CostLoadedAction
            19 -> action is CostLoadedAction && action.cost.amount > 0
            20 -> action is CostRequestedAction
            21 -> action is AccountLoadedAction && !action.account.legalEntityDriversInfo.isNullOrEmpty()
            22 -> action is ParkingStartedAction
            // Code 23 ignores the action and depends only on state.
            23 -> state.isNeedUpdate
            24 -> action is RefillClickedAction
            // Passes when the vehicle has a vrp, the timezone is known, and drivers are either
            // loaded or the list is empty.
            25 -> !(!state.isDriversLoaded && state.drivers.isNotEmpty() || state.config.timezone == null || state.currentVehicle.vrp == null)
            // A zero minRefillSum blocks the refill prompt, as does a prompt already shown.
            26 -> state.isRefillAvailable && state.config.timezone != null && state.config.minRefillSum != 0L && !state.isRefillShown
            27 -> {
                // Passes when no account is chosen yet or the personal account is chosen
                val accountId = state.paymentAccountId
                state.isPaymentMethodsLoaded && (accountId.isEmpty() || accountId == "personal_payment_account_id")
            }
            else -> action is StartParkingClickedAction && state.vehicle?.vrp != null && state.zone.number.isNotEmpty() && state.startTime != 0L && state.endTime != 0L && state.config.timezone != null && !state.isLoading
        }
    }

    fun compareConfigs(config1: Config, config2: Config): Boolean {
        return config1.minRefillSum == config2.minRefillSum
    }

    /**
     * A code that matches no explicit branch falls to the parking-start filter, so a new constant
     * added without a branch will cast its arguments to ParkingStartState and ParkingStartAction.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (arg) {
            // Codes 0 and 1 test the action type; code 2 ignores the action and passes while data
            // differs from newData.
            0, 1, 2 -> filterQrScanner(p1 as QrScannerState, p2 as QrScannerAction)
            3 -> {
                val state = p1 as QrScannerState
                p2 as QrScannerAction
                StreamFactory.just(QrScannerAction.DataChanged(state.newData))
            }
            // Codes 4, 5, 16 and 28 behave the same: two configs are equal here when minRefillSum
            // matches, whatever their other fields.
            4, 5, 16, 28 -> compareConfigs(p1 as Config, p2 as Config)
            in 6..14 -> filterDetails(p1 as DetailsState, p2 as DetailsAction)
            15 -> {
                p1 as ScreenState
                (p2 as ScreenAction) is ScreenOpenedAction
            }
            18 -> {
                p1 as ParkingStartState
                p2 as ParkingStartAction
                // Emits the waiting cost after a short delay
                MapOperator(TimerFactory.timer(300L, TimeUnit.MILLISECONDS), FunctionWrapper(1, CostFunctions.waitCost), 1)
            }
            else -> filterParkingStart(p1 as ParkingStartState, p2 as ParkingStartAction)
        }
    }
}
