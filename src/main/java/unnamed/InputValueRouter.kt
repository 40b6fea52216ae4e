package unnamed

import androidx.fragment.app.Fragment
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.ui.AddDocumentFragment
import ru.garrotor.fedfeaturesignin.restorepassword.internal.presentation.ui.RestorePasswordFragment
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.ui.phone.InputPhoneFragment
import ru.galnelio.corepresentation.unidirectional.BaseViewController

/**
 * Routes input-field events to the fragment's view controller; kind decides which fragment type
 * target is cast to. It was one class with ViewEventRouter (the map's router), which it shares no
 * collaborator with.
 */
class InputValueRouter(val target: Fragment, val kind: Int) : PlateTextListener {
    /**
     * Kind 0 sends the document number, kind 1 a phone request, and others the phone and whether the
     * phone input is valid.
     */
    override fun onPlateChanged(extractedValue: String, formattedValue: String, isValid: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as AddDocumentFragment
                val controller = fragment.viewController
                controller.dispatch(AddDocumentAction.OnDocumentEntered(extractedValue))
            }
            1 -> {
                val fragment = target as RestorePasswordFragment
                val controller = fragment.viewController
                controller.dispatch(InputPhone(extractedValue))
            }
            else -> {
                val fragment = target as InputPhoneFragment
                val controller = fragment.viewController
                // The formatted value is not used here; the phone and its validity reach InputPhoneFragment.
                controller.dispatch(PhoneInputAction(extractedValue, isValid))
            }
        }
    }
}
