package unnamed

import android.view.View
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.LegalEntityVehiclesFragment

/**
 * One listener for two buttons, chosen by kind: 0 sends the back action, others clear the app
 * bar text.
 */
class LegalEntityVehiclesClickListener(
    private val fragment: LegalEntityVehiclesFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.viewController.dispatch(LegalEntityVehiclesAction.Back)
            else -> (fragment.binding as VehiclesBinding?)?.searchField?.setText("")
        }
    }
}
