/*
 * Shows a legal entity as a list row: the name, and the driver phone through a +7 mask when
 * non-empty, else the phone view is hidden. Equality and hashCode follow the view model; the
 * ListItem id is the hash of the view model's id.
 */
package unnamed

import android.view.View
import androidx.core.view.isVisible

class LegalEntityItem(
    private val viewModel: LegalEntityViewModel
) : ListItem(viewModel.id.hashCode()) {

    override fun getLayoutRes(): Int = R.layout.item_legal_entity

    override fun bind(position: Int, viewBinding: ViewBinding) {

        with(viewBinding as LegalEntityItemBinding) {

            tvText.text = viewModel.legalEntityName

            val driverPhone = viewModel.legalEntityDriverPhone

            if (driverPhone.isNotEmpty()) {
                with(tvDriverPhone) {
                    isVisible = true
                    // The caret is placed at the end of the raw phone.
                    text = PhoneFormatter("+7 ([000]) [000]-[00]-[00]").format(
                        MaskInput(
                            driverPhone,
                            driverPhone.length,
                            CaretForward(true)
                        )
                    ).formatted.text
                }
            } else {
                // Reset on every bind, since a reused view may still show the previous row's
                // phone.
                tvDriverPhone.isVisible = false
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding = LegalEntityItemBinding.bind(view)

    override fun hashCode() = viewModel.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != LegalEntityItem::class.java) return false

        other as LegalEntityItem

        if (viewModel != other.viewModel) return false

        return true
    }
}
