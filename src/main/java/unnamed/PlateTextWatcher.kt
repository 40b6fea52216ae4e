/*
 * Normalizes typed plate text and dispatches a VehicleEvent to the fragment's view controller only
 * when the normalized text changes.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

import java.util.Locale

import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.view.EditVehicleFragment
import ru.galnelio.domain.entity.account.VehicleType

internal class PlateTextWatcher(
    private val fragment: EditVehicleFragment,
    private val isNewVehicle: Boolean,
    private val vehicleType: VehicleType
) : TextWatcher {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // For example "a 12 bc" becomes "A12BC".
        val formattedText = s.toString()
            .uppercase(Locale.ROOT)
            .replace(" ", "")
        val isTextNotEmpty = formattedText.isNotEmpty()

        // A trailing space after "A12" normalizes back to the stored "A12", so nothing is
        // dispatched.
        if (isTextNotEmpty && fragment.stateLabel != formattedText) {
            // Suggestions show from four characters on: "A12" gives false and "A123" gives true.
            val isSuggestVisible = formattedText.length > 3
            fragment.viewController.dispatch(
                VehicleEvent(
                    formattedText,
                    isNewVehicle,
                    vehicleType,
                    isSuggestVisible
                )
            )
        }
        // The label is stored even when empty, so clearing the field and retyping the same text
        // dispatches again.
        fragment.stateLabel = formattedText
    }

    override fun afterTextChanged(s: Editable) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
