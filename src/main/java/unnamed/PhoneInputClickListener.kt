/*
 * Dispatches to the fragment's view controller either the back action or a city change carrying
 * the fragment's current city id and name, chosen by clickAction.
 */
package unnamed

import android.view.View
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment

internal class PhoneInputClickListener(
    val fragment: InputPhoneFragment,
    val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0 — закрытие, иначе — смена города
        when (clickAction) {
            0 -> fragment.viewController.dispatch(InputPhoneActions.BACK)
            else -> fragment.viewController.dispatch(CityChangeAction(fragment.getCityId(), fragment.getCityName()))
        }
    }
}
