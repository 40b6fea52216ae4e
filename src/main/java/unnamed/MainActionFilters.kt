/*
 * Tests (state, action) pairs for the main screen's action handlers, one action type per kind. The
 * state argument is never read. The companion holds one shared instance for each of the kinds 0 to
 * 7.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Filters of (state, action) of the main screen's action handlers: each holds for one kind of
 * action, selected by [kind].
 */
class MainActionFilters(@JvmField val kind: Int) : Lambda<Boolean>(2), Function2<Any?, Any?, Boolean> {

    /**
     * Any kind outside 0 to 6 falls to the last branch, so kind 7 and, for example, -1 both test
     * for CloseSelectReservation. A null action fails every branch, because `is` is false on null.
     */
    override fun invoke(state: Any?, action: Any?): Boolean = when (kind) {
        0 -> action is MainAction.OnClickSearch
        1 -> action is MainAction.Logout
        2 -> action is MainAction.OpenDefaultPanel
        3 -> action is OpenDesiredScreenForPushNotification
        4 -> action is MainAction.OpenRefillBalance
        5 -> action is MainAction.CakeOnboardingClick
        6 -> action is MainAction.ReservationsOnboardingClick
        else -> action is MainAction.CloseSelectReservation
    }

    /**
     * A filter holds nothing but its kind, so one instance per kind can be shared by all handlers.
     */
    companion object {
        @JvmField val isClickSearch = MainActionFilters(0)
        @JvmField val isLogout = MainActionFilters(1)
        @JvmField val isOpenDefaultPanel = MainActionFilters(2)
        @JvmField val isOpenDesiredScreenForPushNotification = MainActionFilters(3)
        @JvmField val isOpenRefillBalance = MainActionFilters(4)
        @JvmField val isCakeOnboardingClick = MainActionFilters(5)
        @JvmField val isReservationsOnboardingClick = MainActionFilters(6)
        @JvmField val isCloseSelectReservation = MainActionFilters(7)
    }
}
