/*
 * Dialog click handler: any button press dispatches ClickCity with the chosen city id and the
 * fragment's own selectedCityId to its view controller.
 */
package unnamed

import android.content.DialogInterface

import ru.garrotor.fedfeaturecityselection.internal.view.CitySelectionFragment

class CityConfirmListener(
    val fragment: CitySelectionFragment,
    val selectedCityId: String
) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewController.dispatch(ClickCity(selectedCityId, fragment.selectedCityId))
    }
}
