package unnamed

import android.widget.EditText
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.view.EnterTicketFragment
import ru.garrotor.fedfeatureticket.enterticket.internal.presentation.viewcontroller.EnterTicketViewController

/*
 * The enter-ticket screen's clicks under the names its click listener gives them: each is the
 * action of the screen's store that does what the click asks.
 */

/** The toolbar's back arrow: the screen's back (BackBindActionSource navigates back). */
@JvmField
val ToolbarBackClicked: SharedDefaultHolder = SharedDefaultHolder.INSTANCE

/** The confirm button: the cost of the entered ticket is asked for (BuildParamsForCostSideEffect). */
@JvmField
val ConfirmClicked: CostRequested = CostRequested

/** The screen's close button: the screen is left the way back leaves it. */
@JvmField
val ScreenClosed: SharedDefaultHolder = SharedDefaultHolder.INSTANCE

/** The view controller of the enter-ticket screen, as its click listener asks for it. */
internal fun EnterTicketFragment.getViewController(): EnterTicketViewController = viewController

/** The ticket number input of the enter-ticket screen. */
val EnterTicketBinding.inputView: EditText
    get() = etEnterTicket
