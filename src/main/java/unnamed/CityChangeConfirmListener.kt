package unnamed

import android.content.DialogInterface
import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment

/**
 * The OK button of the change-city dialog: goes on with the tapped city [cityId], as a tap does
 * when no confirmation is asked.
 */
class CityChangeConfirmListener(
    private val fragment: CitySelectionFragment,
    private val cityId: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewController.dispatch(CitySelectedAction(cityId, fragment.source))
    }
}
