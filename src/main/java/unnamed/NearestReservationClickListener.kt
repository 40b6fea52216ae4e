/*
 * Routes a panel click by its action code: 0 and 1 send two different actions to the panel's view
 * controller, and any other value calls its click handler.
 */
package unnamed

import android.view.View

import ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.view.NearestReservationPanelView

// action selects which element of the panel was clicked
internal class NearestReservationClickListener(
    private val panel: NearestReservationPanelView,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view v is ignored; only the code fixed at construction decides the outcome.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                panel.viewController.dispatch(PanelAction)
            }

            1 -> {
                panel.viewController.dispatch(PanelOtherAction)
            }

            else -> {
                panel.clickHandler.handleClick()
            }
        }
    }
}
