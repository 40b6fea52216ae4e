package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * Filters of (state, action) for the gated parking store's side effects and bind sources, read
 * from what PaymentGatedParkingReducer2 does with each action: a section is built when the action
 * that feeds it arrives (zone → tariff section; tariff, ticket, cost or cost error → cost section;
 * cost section → screen content). [TIME_TICK_STOP] is the time tick's source itself: a clock that
 * emits a [TimeUpdateAction] every second.
 */
class ActionKeys private constructor(private val index: Int) : (Any?, Any?) -> Any {

    override fun invoke(state: Any?, action: Any?): Any = when (index) {
        BUILD_CONTENT_ID -> action is SectionCostSetAction2
        BUILD_SECTION_COST_ID -> action is SectionTariffSetAction2 ||
            action is SectionTicketSetAction2 ||
            action is CostSetAction ||
            action is CostErrorReceivedAction2
        BUILD_SECTION_TARIFF_ID -> action is ZoneSetAction
        EXIT_ID -> action is BackClicked
        LEGAL_ENTITY_DRIVERS_ID -> action is CostSetAction && action.cost != null
        MOVE_TO_REFILL_ID -> action === RefillButtonClick
        MOVE_TO_SUCCESSFUL_ID -> action is FinishAction
        OPEN_PAYMENT_ACCOUNT_ID -> action is OptionSelectAction
        PAY_ID -> action is PayClickAction
        // The clock starts with the first zone of the screen and runs while the store lives.
        TIME_TICK_START_ID -> action is ZoneSetAction
        else -> Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .map<Any> { TimeUpdateAction(System.currentTimeMillis()) }
    }

    companion object {
        private const val BUILD_CONTENT_ID = 0
        private const val BUILD_SECTION_COST_ID = 1
        private const val BUILD_SECTION_TARIFF_ID = 2
        private const val EXIT_ID = 3
        private const val LEGAL_ENTITY_DRIVERS_ID = 4
        private const val MOVE_TO_REFILL_ID = 5
        private const val MOVE_TO_SUCCESSFUL_ID = 6
        private const val OPEN_PAYMENT_ACCOUNT_ID = 7
        private const val PAY_ID = 8
        private const val TIME_TICK_START_ID = 9
        private const val TIME_TICK_STOP_ID = 10

        @JvmField val BUILD_CONTENT = ActionKeys(BUILD_CONTENT_ID)
        @JvmField val BUILD_SECTION_COST = ActionKeys(BUILD_SECTION_COST_ID)
        @JvmField val BUILD_SECTION_TARIFF = ActionKeys(BUILD_SECTION_TARIFF_ID)
        @JvmField val EXIT = ActionKeys(EXIT_ID)
        @JvmField val LEGAL_ENTITY_DRIVERS = ActionKeys(LEGAL_ENTITY_DRIVERS_ID)
        @JvmField val MOVE_TO_REFILL = ActionKeys(MOVE_TO_REFILL_ID)
        @JvmField val MOVE_TO_SUCCESSFUL = ActionKeys(MOVE_TO_SUCCESSFUL_ID)
        @JvmField val OPEN_PAYMENT_ACCOUNT = ActionKeys(OPEN_PAYMENT_ACCOUNT_ID)
        @JvmField val PAY = ActionKeys(PAY_ID)
        @JvmField val TIME_TICK_START = ActionKeys(TIME_TICK_START_ID)
        @JvmField val TIME_TICK_STOP = ActionKeys(TIME_TICK_STOP_ID)
    }
}
