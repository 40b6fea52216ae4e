package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * Binding of a text field row of the vehicle form (item_label): its title and the field.
 */
class EditVehicleFieldBinding(
    private val rootView: View,
    val tvTitleLabel: TextView,
    val textLabel: EditText,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {

        /**
         * Binds the inflated row; fails naming the first missing view.
         */
        @JvmStatic
        fun bind(view: View): EditVehicleFieldBinding = EditVehicleFieldBinding(
            view,
            ViewFinder.requireChildViewById(view, R.id.tv_title_label),
            ViewFinder.requireChildViewById(view, R.id.et_value_label),
        )
    }
}
