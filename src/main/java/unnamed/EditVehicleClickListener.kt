package unnamed

import android.view.View
import android.widget.EditText
import java.util.Locale
import kotlin.text.replace
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment

/**
 * action 0 dispatches back pressed (as the back key does), 1 dispatches back result, any other value validates the form.
 */
internal class EditVehicleClickListener(
        val fragment: EditVehicleFragment,
        val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.viewController.dispatch(BackPressedAction.INSTANCE)
            }

            1 -> {
                fragment.viewController.dispatch(OnBackResult)
            }

            else -> {
                // The keyboard is hidden before validation, even when the binding is already gone.
                OpenAction.hideKeyboard(fragment.activity)
                // A null binding means the view is gone, so nothing is dispatched.
                val binding = fragment.binding as VehicleFormBinding?

                if (binding != null) {
                    // the label is read from the form only when the fragment has a label field
                    val fullNumberFormated = if (fragment.editVehicleHeader != null) {
                        // A missing container or field yields the string "null" here, because
                        // toString is called on the nullable text.
                        binding.labelContainer?.findViewById<EditText>(ViewIds.et_value_label)?.text.toString()
                    } else ""

                    // Spaces are stripped from the vrp and the sts number; the vrp is also
                    // upper-cased with Locale.ROOT so the result does not depend on the device
                    // locale, for example "а 123 вс" becomes "А123ВС" before normalizeVrp.
                    fragment.viewController.dispatch(CheckVehicle(
                            binding.vrpField.text.toString().replace(" ", "").toUpperCase(Locale.ROOT).let { VrpNormalizer.normalize(it) },
                            fullNumberFormated,
                            (fragment.stsBinding!!.input as EditText).text.toString().replace(" ", "")
                    ))
                }
            }
        }
    }
}
